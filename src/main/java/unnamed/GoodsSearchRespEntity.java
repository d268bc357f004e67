/*
 * Holds a goods search response parsed by Gson: an optional list of search keywords and an
 * optional banner. Both fields are final, each has two getters returning the stored reference, and
 * copy or copy$default build changed instances. equals and hashCode compare the list and the
 * banner through their own equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsSearchRespEntity {
    @SerializedName("keywords")
    @Nullable
    public final List<SearchKeywordEntity> keywords;
    @SerializedName("banner")
    @Nullable
    public final BannerEntity banner;

    @Nullable
    public final BannerEntity getBanner2() {
        return this.banner;
    }

    @Nullable
    public final List<SearchKeywordEntity> getKeywords2() {
        return this.keywords;
    }

    public GoodsSearchRespEntity(@Nullable List<SearchKeywordEntity> keywords, @Nullable BannerEntity banner) {
        this.keywords = keywords;
        this.banner = banner;
    }

    /**
     * Bit 1 of i omits the list and bit 2 omits the banner, and each omitted field becomes null.
     */
    public GoodsSearchRespEntity(List list, BannerEntity bannerEntity, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (List) null : list, (i & 2) != 0 ? (BannerEntity) null : bannerEntity);
    }

    public GoodsSearchRespEntity() {
        // Mask 3 sets both bits, giving an instance with both fields null.
        this((List) null, (BannerEntity) null, 3, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static GoodsSearchRespEntity copy$default(GoodsSearchRespEntity goodsSearchRespEntity, List list, BannerEntity bannerEntity, int i, Object obj) {
        // Unlike the constructor mask, a set bit here keeps this instance's value. Example: i = 2
        // keeps the banner and takes the list from the argument, even when that argument is null.
        if ((i & 1) != 0) {
            list = goodsSearchRespEntity.keywords;
        }
        if ((i & 2) != 0) {
            bannerEntity = goodsSearchRespEntity.banner;
        }
        return goodsSearchRespEntity.copy(list, bannerEntity);
    }

    @NotNull
    public final GoodsSearchRespEntity copy(@Nullable List<SearchKeywordEntity> list, @Nullable BannerEntity bannerEntity) {
        return new GoodsSearchRespEntity(list, bannerEntity);
    }

    @Nullable
    public final List<SearchKeywordEntity> getKeywords() {
        return this.keywords;
    }

    @Nullable
    public final BannerEntity getBanner() {
        return this.banner;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof GoodsSearchRespEntity) {
                GoodsSearchRespEntity goodsSearchRespEntity = (GoodsSearchRespEntity) obj;
                // The list is compared through its own equals, so two lists with equal elements in
                // the same order match.
                if (Intrinsics.areEqual(this.keywords, goodsSearchRespEntity.keywords) && Intrinsics.areEqual(this.banner, goodsSearchRespEntity.banner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SearchKeywordEntity> list = this.keywords;
        int i = 0;
        // Null counts as 0, so an instance with both fields null hashes to 0, and one with only
        // the banner set hashes to the banner's hash.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        BannerEntity bannerEntity = this.banner;
        if (bannerEntity != null) {
            i = bannerEntity.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "GoodsSearchRespEntity(keywords=" + this.keywords + ", banner=" + this.banner + ")";
    }
}
