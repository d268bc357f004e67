/*
 * List presenter for a goods shop card. When the item has a detail, it loads the shop logo, fills
 * name, composite score and sales count, then writes each score entry into one of three score
 * views. A score entry shows its text, then its value and a one-word level, green from 4 upward
 * and red below.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.privibex.framework.imageloader.ImageLoaderOptions;
import com.privibex.uikit.adapter.ItemPresenter;
import com.privibex.uikit.adapter.ViewHolder;
import com.zx.pzhixin.R;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ShopInfoItemBinder extends ItemPresenter<GoodsShopEntity> {

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull GoodsShopEntity item) {
        NullChecks.checkParameterNotNull(holder, "holder");
        NullChecks.checkParameterNotNull(item, "item");
        GoodsDetail detail = item.getDetailEntity();
        // A null detail skips all binding, so the views keep whatever they showed before.
        if (detail != null) {
            ImageLoaderManager
                    loader = ImageLoaderManager.instance;
            View logoView = holder.getView(R.id.goods_detail_shop_logo);
            NullChecks.checkExpressionNotNull(logoView, "holder.getView(R.id.goods_detail_shop_logo)");
            String logo = detail.getLogo();
            // The default mipmap appears when the logo cannot be loaded.
            loader.loadImage((new ImageLoaderOptions.Builder(logoView, logo)).setErrorDrawable(R.mipmap.iv_goods_defalut).build());
            // Example: a composite score of 4.8 and a sale count of 1200 show "综合评分 4.8" and "总销售
            // 1200".
            holder.setText(R.id.goods_detail_shop_name, detail.getShopName()).setText(R.id.goods_detail_shop_composite_score, "综合评分 " + detail.getCompositeScore()).setText(R.id.goods_detail_shop_sale_count, "总销售 " + detail.getSaleCount());
            Iterable scores = detail.getScores();
            if (scores != null) {
                int index = 0;
                for (Object element : scores) {
                    int nextIndex = index + 1;
                    // index can only be negative after counting past Integer.MAX_VALUE; the check
                    // throws instead of wrapping.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    // Every entry is cast to GoodsScoreEntity, so an element of another type
                    // throws ClassCastException.
                    GoodsScoreEntity score = (GoodsScoreEntity) element;
                    // the first three scores fill the goods, service and logistics views in turn
                    View scoreView = holder.getView(index != 0
                            ? index != 1 ? R.id.goods_detail_shop_logistics_score : R.id.goods_detail_shop_service_score
                            : R.id.goods_detail_shop_goods_score);
                    NullChecks.checkExpressionNotNull(scoreView, "holder.getView(when (ind\u2026     }\n                })");
                    // Entries at index 3 and later also land in the logistics view, each replacing
                    // the text the previous one wrote.
                    this.bindScore((TextView) scoreView, score);
                    index = nextIndex;
                }
            }
        }

    }

    /**
     * Example: text "描述", score 4.5 and level 1 read "描述 4.5高", with only "4.5高" coloured green.
     */
    private void bindScore(TextView view, GoodsScoreEntity score) {
        SpanUtils
                utils = SpanUtils.with(view);

        String name = score.getText();
        if (name == null) {
            name = "";
        }

        // setForegroundColor applies only to the last appended piece, the value and level; a score
        // of 3.9 gets #DF4430 and 4 exactly gets #58AF39.
        utils.append((CharSequence) name).append((CharSequence) " ").append((CharSequence) (String.valueOf(score.getScore()) + this.getLevel(score.getLevel()))).setForegroundColor(Color.parseColor(score.getScore() >= 4 ? "#58AF39" : "#DF4430")).create();
    }

    /**
     * Maps levels -1, 0 and 1 to 低, 平 and 高; any other level adds nothing.
     */
    private String getLevel(int level) {
        String text;
        switch (level) {
            case -1:
                text = "低";
                break;
            case 0:
                text = "平";
                break;
            case 1:
                text = "高";
                break;
            default:
                text = "";
        }

        return text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_goods_detail_shop;
    }
}
