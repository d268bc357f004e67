package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/** A menu group of the personal centre: its title and its entries (icon, text, schema). */
public class MenuEntity {
    @SerializedName("title")
    @Nullable
    public String title;
    @SerializedName("list")
    @Nullable
    public List<IconTextSchemaEntity> list;

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final List<IconTextSchemaEntity> getList() {
        return list;
    }
}
