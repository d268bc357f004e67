package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** A filter choice of the order list (by status or by whose order): the id sent back and its name. */
public final class OrderTabEntity {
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
