/*
 * Equality and hashing use both the id and the name, with null names included. So two tabs with
 * the same id but different names are not equal. The no-argument constructor leaves id at 0 and
 * name at null until the fields are filled.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * A tab of a special subject (goods/subject "category"): its id, sent back as cid, and its name.
 */
public final class SubjectCategoryEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    @Nullable
    private String name;

    public SubjectCategoryEntity() {
    }

    public SubjectCategoryEntity(int id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubjectCategoryEntity)) {
            return false;
        }
        SubjectCategoryEntity that = (SubjectCategoryEntity) o;
        return id == that.id && (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        // For id 2 and a null name this gives 62, because a null name adds 0.
        return 31 * id + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubjectCategoryEntity(id=" + id + ", name=" + name + ")";
    }
}
