/*
 * Response callback for the goods search screen that fills the activity's hot-keyword tags,
 * optional banner and search-history tags when a GoodsSearchRespEntity arrives. The type field
 * picks the layout: 0 fills the hot tags and the banner, 1 fills the hot tags only, and any other
 * value touches neither. Whatever the type, a non-null response then shows the search group,
 * rebuilds the history tags from the activity's stored keywords with text colour #666666, and
 * calls invokeSetupHistoryTag.
 */
package unnamed;

import android.support.constraint.Group;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.privibex.uikit.widget.radius.RadiusImageView;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.search.GoodsSearchActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class GoodsSearchBinder extends JsonCallback<GoodsSearchRespEntity> {
    public final GoodsSearchActivity activity;
    public final int type;

    public GoodsSearchBinder(
        GoodsSearchActivity goodsSearchActivity,
        int i
    ) {
        super(null, 1, null);
        this.activity = goodsSearchActivity;
        this.type = i;
    }

    @Override
    public void onSuccess(@Nullable String url, @Nullable GoodsSearchRespEntity t, @Nullable String error) {
        // A null response leaves every view unchanged.
        if (t != null) {
            int i = this.type;
            if (i != 0) {
                if (i == 1) {
                    GoodsSearchActivity goodsSearchActivity = this.activity;
                    // A null text colour keeps each tag's own colour, whereas the history tags
                    // pass "#666666".
                    GoodsSearchActivity.invokeSetupTags(
                        goodsSearchActivity,
                        (FlexboxLayout) goodsSearchActivity.getCachedView(R.id.goods_search_hot_fbl),
                        t.getKeywords2(), null);
                }
            } else {
                GoodsSearchActivity goodsSearchActivity2 = this.activity;
                GoodsSearchActivity.invokeSetupTags(
                    goodsSearchActivity2,
                    (FlexboxLayout) goodsSearchActivity2.getCachedView(R.id.goods_search_hot_fbl),
                    t.getKeywords2(), null);
                RadiusImageView radiusImageView = (RadiusImageView) this.activity.getCachedView(R.id.goods_search_banner);
                BannerEntity bannerEntity = t.getBanner2();
                // The banner view is shown and made clickable only when the response carries a
                // banner; otherwise it is set to GONE so it takes no layout space.
                if (bannerEntity != null) {
                    ImageLoaderManager.Companion companion = ImageLoaderManager.companion;
                    // Throws if the cached banner view is null, so the goods_search_banner view
                    // must exist in the activity's layout whenever type is 0.
                    Intrinsics.checkExpressionValueIsNotNull((Object) radiusImageView, "this@with");
                    companion.loadImage(radiusImageView, bannerEntity.getCover());
                    radiusImageView.setOnClickListener(new BannerClickListener(bannerEntity));
                    radiusImageView.setVisibility(View.VISIBLE);
                } else {
                    radiusImageView.setVisibility(View.GONE);
                }
            }
            Group group = (Group) this.activity.getCachedView(R.id.goods_search_group);
            // A missing group view is skipped rather than failing.
            if (group != null) {
                group.setVisibility(View.VISIBLE);
            }
            GoodsSearchActivity goodsSearchActivity = this.activity;
            GoodsSearchActivity.invokeSetupTags(
                goodsSearchActivity,
                (FlexboxLayout) goodsSearchActivity.getCachedView(R.id.goods_search_history_fbl),
                GoodsSearchActivity.getHistoryKeywordsOf(this.activity), "#666666");
            GoodsSearchActivity.invokeSetupHistoryTag(this.activity);
        }
    }
}
