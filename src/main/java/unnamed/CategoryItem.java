package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A top category of the config's category tree ("cats"), with its sub categories.
 */
public final class CategoryItem {
    @SerializedName("id")
    public String id;

    @SerializedName("key")
    public String key;

    @SerializedName("name")
    public String name;

    @SerializedName("sub_name")
    public String subName;

    @SerializedName("img")
    public String img;

    @SerializedName("subs")
    public List<Category> subs;

    public final String getId() {
        return id;
    }

    public final String getKey() {
        return key;
    }

    public final String getName() {
        return name;
    }

    public final String getSubCategoryName() {
        return subName;
    }

    public final String getImg() {
        return img;
    }

    public final List<Category> getSubCategories() {
        return subs;
    }

    /**
     * The key of the home tab this category belongs to (HomeTabEntity.key).
     */
    public final String getTabKey() {
        return key;
    }

    public final List<Category> getChildren() {
        return subs;
    }
}
