package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** A fans tab (direct or indirect fans): the id sent back as "type" and its name. */
public final class FansTypeEntity {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    @Nullable
    public String name;

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }
}
