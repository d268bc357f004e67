/*
 * Carries one day's recommendation block parsed by Gson: a banner, its URL schema, a list of goods
 * and a page size. Fields are final, so copy and copy$default build modified versions, and
 * component1 to component4 return the fields in constructor order for Kotlin destructuring. equals
 * and hashCode cover all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DayRecommendEntity {

    @SerializedName("banner")
    public final @Nullable String banner;

    @SerializedName("url_schema")
    public final @Nullable String urlSchema;

    @SerializedName("list")
    public final @Nullable List<GoodsEntity> list;

    /**
     * A primitive int, so a missing pagesize key leaves 0 rather than null.
     */
    @SerializedName("pagesize")
    public final int pageSize;

    /**
     * @see DayRecommendEntity#DayRecommendEntity(String, String, List, int)
     */
    public DayRecommendEntity(String banner, String urlSchema, List list, int pageSize, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 select banner, urlSchema, list and pageSize; a set bit replaces that
        // argument with null, or 0 for pageSize. E.g. mask 8 keeps the three references and forces
        // pageSize to 0.
        this((mask & 1) != 0 ? null : banner, (mask & 2) != 0 ? null : urlSchema, (mask & 4) != 0 ? null : list, (mask & 8) != 0 ? 0 : pageSize);
    }

    public DayRecommendEntity(@Nullable String banner, @Nullable String urlSchema, @Nullable List<GoodsEntity> list, int pageSize) {
        super();
        this.banner = banner;
        this.urlSchema = urlSchema;
        this.list = list;
        this.pageSize = pageSize;
    }

    @Nullable public final String getBannerUrl() {
        return this.banner;
    }

    @Nullable public final String getUrlSchemaText() {
        return this.urlSchema;
    }

    @Nullable public final List<GoodsEntity> getListItems() {
        return this.list;
    }

    public final int getPageSizeValue() {
        return this.pageSize;
    }

    public DayRecommendEntity() {
        // 15 sets all four bits, so every reference is null and pageSize is 0.
        this(null, null, null, 0, 15, null);
    }

    @NotNull
    public static DayRecommendEntity copy$default(DayRecommendEntity entity, String banner, String urlSchema, List list, int pageSize, int mask,
        Object marker) {
        // A set bit keeps entity's current value and a clear bit takes the argument; e.g. mask 7
        // with pageSize 20 gives a copy that differs only in pageSize, now 20.
        return entity.copy((mask & 1) != 0 ? entity.banner : banner, (mask & 2) != 0 ? entity.urlSchema : urlSchema, (mask & 4) != 0 ? entity.list : list,
            (mask & 8) != 0 ? entity.pageSize : pageSize);
    }

    @NotNull
    public final DayRecommendEntity copy(@Nullable final String banner, @Nullable final String urlSchema, @Nullable final List<GoodsEntity> list, final int pageSize) {
        // The list reference goes into the new object directly, so the original and the copy share
        // one list and a change made through either is seen by both.
        return new DayRecommendEntity(banner, urlSchema, list, pageSize);
    }

    @Nullable public final String component1() {
        return this.banner;
    }

    @Nullable public final String component2() {
        return this.urlSchema;
    }

    @Nullable public final List<GoodsEntity> component3() {
        return this.list;
    }

    public final int component4() {
        return this.pageSize;
    }

    @Override
    @NotNull
    public String toString() {
        // The urlSchema value is printed under the label bannerSchema, so log searches need that
        // label.
        return "DayRecommendEntity(banner=" + this.banner + ", bannerSchema=" + this.urlSchema + ", list=" + this.list + ", pageSize=" + this.pageSize + ")";
    }

    @Override
    public int hashCode() {
        int n = 0;
        // Same multiplier-31 fold as AddressItem, a null counting as 0 and pageSize added
        // directly; e.g. three null fields and pageSize 5 give ((0*31+0)*31+0)*31+5 = 5.
        n = ((((this.banner != null) ? this.banner.hashCode() : 0) * 31 + (((this.urlSchema != null) ? this.urlSchema.hashCode() : 0))) * 31 + (((this.list != null) ? this.list.hashCode() : 0))) * 31 + this.pageSize;
        return n;
    }

    @Override
    public boolean equals(final @Nullable Object o) {
        if (this != o) {
            if (o instanceof DayRecommendEntity) {
                final DayRecommendEntity dayRecommendEntity = (DayRecommendEntity)o;
                // Lists compare with List.equals, so two distinct lists holding equal goods in the
                // same order match; pageSize is a plain int comparison.
                if (!Intrinsics.areEqual((Object)this.banner, (Object)dayRecommendEntity.banner) || !Intrinsics.areEqual((Object)this.urlSchema, (Object)dayRecommendEntity.urlSchema) || !Intrinsics.areEqual(this.list, dayRecommendEntity.list) || this.pageSize != dayRecommendEntity.pageSize) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
}
