/*
 * A value holder whose equals, hashCode and toString cover both fields, and either field may be
 * null. The empty constructor leaves the fields to be filled by their serialized names; the other
 * one builds a slide in code.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * A slide of a special subject's header (goods/subject "slides"): its picture and the schema a tap
 * opens.
 */
public final class SubjectSlideEntity {
    @SerializedName("img")
    @Nullable
    private String img;
    @SerializedName("url_schema")
    @Nullable
    private String urlSchema;

    public SubjectSlideEntity() {
    }

    public SubjectSlideEntity(@Nullable String img, @Nullable String urlSchema) {
        this.img = img;
        this.urlSchema = urlSchema;
    }

    @Nullable
    public String getImg() {
        return img;
    }

    @Nullable
    public String getUrlSchema() {
        return urlSchema;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubjectSlideEntity)) {
            return false;
        }
        SubjectSlideEntity that = (SubjectSlideEntity) o;
        // A null field matches only a null field, so a slide with no picture equals another slide
        // only if that one has no picture either and the schemas match.
        return (img == null ? that.img == null : img.equals(that.img))
                && (urlSchema == null ? that.urlSchema == null : urlSchema.equals(that.urlSchema));
    }

    @Override
    public int hashCode() {
        // The picture's hash is weighted by 31, and a null field counts as 0, so with both fields
        // null the hash is 0.
        return 31 * (img != null ? img.hashCode() : 0) + (urlSchema != null ? urlSchema.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubjectSlideEntity(img=" + img + ", urlSchema=" + urlSchema + ")";
    }
}
