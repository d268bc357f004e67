package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * A sub category of the config's category tree ("subs" of a cats entry: id, name, icon). In the
 * category screen's right list a Category also stands for the header row of its top category:
 * itemType 1, with categoryPosition the index of that top category in the left list.
 */
public final class Category {
    public static final int TYPE_SUB_CATEGORY = 0;
    public static final int TYPE_HEADER = 1;

    @SerializedName("id")
    @Nullable
    private String id;
    @SerializedName("name")
    @Nullable
    private String name;
    @SerializedName("icon")
    @Nullable
    private String icon;

    private transient int itemType = TYPE_SUB_CATEGORY;
    private transient int categoryPosition;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getIcon() {
        return icon;
    }

    public void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCategoryPosition() {
        return categoryPosition;
    }

    public void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    @Override
    public String toString() {
        return "Category(id=" + id + ", name=" + name + ", itemType=" + itemType + ")";
    }
}
