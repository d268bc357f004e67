/*
 * Gson-mapped subject page response that extends PagedList of goods with a title, two integer
 * display fields, a category list and a slide list. It follows the Kotlin data-class shape, with a
 * bitmask default constructor, copy and copy$default, and Value accessors. Its equals, hashCode
 * and toString cover only these five fields, so inherited PagedList state does not affect them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubjectRespEntity extends PagedList<GoodsEntity> {
    @SerializedName("title")
    @Nullable
    public final String title;

    @SerializedName("display")
    public final int display;

    @SerializedName("display_btn")
    public final int displayBtn;

    @SerializedName("category")
    @Nullable
    public final List<SubjectCategoryEntity> categories;

    @SerializedName("slides")
    @Nullable
    public final List<SubjectSlideEntity> slides;

    public SubjectRespEntity(String title, int display, int displayBtn, List categories, List slides, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 reset title, display, displayBtn, categories and slides to null
        // or 0. Mask 12 keeps title, display and slides and drops displayBtn and categories. The
        // bit 4 test is written the other way round but has the same effect.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? 0 : display, (mask & 4) == 0 ? displayBtn : 0, (mask & 8) != 0 ? null : categories, (mask & 16) != 0 ? null : slides);
    }

    @Nullable
    public final List<SubjectCategoryEntity> getCategories() {
        return this.categories;
    }

    public final int getDisplay() {
        return this.display;
    }

    public final int getDisplayBtn() {
        return this.displayBtn;
    }

    @Nullable
    public final List<SubjectSlideEntity> getSlides() {
        return this.slides;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public SubjectRespEntity(@Nullable String title, int display, int displayBtn, @Nullable List<SubjectCategoryEntity> categories, @Nullable List<SubjectSlideEntity> slides) {
        this.title = title;
        this.display = display;
        this.displayBtn = displayBtn;
        this.categories = categories;
        this.slides = slides;
    }

    public SubjectRespEntity() {
        // Mask 31 sets all five bits, so every field starts as null or 0.
        this(null, 0, 0, null, null, 31, null);
    }

    @NotNull
    public static SubjectRespEntity copy$default(SubjectRespEntity subjectRespEntity, String title, int display, int displayBtn, List categories, List slides, int mask, Object tObject) {
        // A set bit keeps the entity's own value. Mask 16 takes every field from the arguments
        // except slides, which is copied from the entity.
        return subjectRespEntity.copy((mask & 1) != 0 ? subjectRespEntity.title : title, (mask & 2) != 0 ? subjectRespEntity.display : display, (mask & 4) != 0 ? subjectRespEntity.displayBtn : displayBtn, (mask & 8) != 0 ? subjectRespEntity.categories : categories, (mask & 16) != 0 ? subjectRespEntity.slides : slides);
    }

    @NotNull
    public final SubjectRespEntity copy(@Nullable String title, int display, int displayBtn, @Nullable List<SubjectCategoryEntity> categories, @Nullable List<SubjectSlideEntity> slides) {
        return new SubjectRespEntity(title, display, displayBtn, categories, slides);
    }

    @Nullable
    public final String getTitleValue() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof SubjectRespEntity) {
                SubjectRespEntity that = (SubjectRespEntity) o;
                // Intrinsics.areEqual lets null match only null, and compares non-null lists with
                // List.equals, element by element in order.
                if (Intrinsics.areEqual((Object) this.title, (Object) that.title) && this.display == that.display && this.displayBtn == that.displayBtn && Intrinsics.areEqual(this.categories, that.categories) && Intrinsics.areEqual(this.slides, that.slides)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getDisplayValue() {
        return this.display;
    }

    public final int getDisplayBtnValue() {
        return this.displayBtn;
    }

    @Nullable
    public final List<SubjectCategoryEntity> getCategoriesValue() {
        return this.categories;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        List<SubjectCategoryEntity> categories = this.categories;
        // Uses the multiplier 31 between the five fields, with 0 for a null title or list, so
        // equal objects under equals get equal hashes.
        int hashCode = (((((((str != null ? str.hashCode() : 0) * 31) + this.display) * 31) + this.displayBtn) * 31) + (categories != null ? categories.hashCode() : 0)) * 31;
        List<SubjectSlideEntity> list = this.slides;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Nullable
    public final List<SubjectSlideEntity> getSlidesValue() {
        return this.slides;
    }

    @Override
    @NotNull
    public String toString() {
        return "SubjectRespEntity(title=" + this.title + ", display=" + this.display + ", displayBtn=" + this.displayBtn + ", categories=" + this.categories + ", slides=" + this.slides + ")";
    }
}
