/*
 * Gson model of the home feed answer. Each field maps one JSON key, and a key missing from a page
 * leaves its field null, so readers must allow for null sections.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home feed (index/start). Page 1 holds every section; later pages hold only the day
 * recommendation's next goods.
 */
public final class HomeRespEntity {
    @SerializedName("slides")
    public List<SlideEntity> slides;

    @SerializedName("categories")
    public List<MenuCategoryEntity> categories;

    @SerializedName("notices")
    public List<NoticeEntity> notices;

    @SerializedName("ads")
    public List<AdEntity> ads;

    @SerializedName("ranking")
    public RankingGoodsEntity ranking;

    @SerializedName("gifts")
    public List<GiftEntity> gifts;

    /**
     * Returned by both getDayRecommend and getRecommend, which give the same object.
     */
    @SerializedName("day_recommend")
    public DayRecommendEntity dayRecommend;

    public final List<SlideEntity> getSlides() {
        return slides;
    }

    public final List<MenuCategoryEntity> getCategories() {
        return categories;
    }

    public final List<NoticeEntity> getNotices() {
        return notices;
    }

    public final List<AdEntity> getAds() {
        return ads;
    }

    public final RankingGoodsEntity getRanking() {
        return ranking;
    }

    public final DayRecommendEntity getDayRecommend() {
        return dayRecommend;
    }

    /**
     * The gifts offered on the home page (page 1).
     */
    public final List<GiftEntity> getHeaderData() {
        // The "gifts" list under another name; it is null when the answer has no such key.
        return gifts;
    }

    public final DayRecommendEntity getRecommend() {
        return dayRecommend;
    }
}
