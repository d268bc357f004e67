/*
 * Fills a search-result dialog from a SearchParams: loads the image into the icon view, builds the
 * title from a platform badge, a 10 dp gap and the title text, shows the price as a small currency
 * sign and a larger number, and sets the coupon and reward lines.
 */
package unnamed;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.zx.pzhixin.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchResultBinder implements DialogCallback {
    public final SearchHandler model;
    public final SearchParams data;

    @Override
    public void onDialogEvent(@NotNull DialogViewHolder2 viewHolder, @NotNull DialogFragment dialogFragment) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(dialogFragment, "dialogFragment");
        ImageLoaderManager.companion.loadImage(viewHolder.getView(android.R.id.icon), this.data.getImageUrl());
        // Platform type 1 picks the iv_goods_tm badge and any other value picks iv_goods_tb; 2 is
        // passed as the image alignment argument.
        SpanUtils titleSpan = SpanUtils.with((TextView) viewHolder.getView(android.R.id.title))
                .appendImage((int) (this.data.getPlatformType() != 1 ? R.mipmap.iv_goods_tb : R.mipmap.iv_goods_tm), 2)
                .appendSpace(DensityUtil.dp2px(10.0F));

        String title = this.data.getTitle();
        // A null title becomes an empty string, so the span still ends after the badge and gap.
        titleSpan.append((CharSequence) (title != null ? title : "")).create();
        // Each setFontSize applies to the piece just appended: the sign at 12 dp and the price at
        // 20 dp, both turned into pixels.
        SpanUtils.with((TextView) viewHolder.getView(R.id.dialog_search_result_price))
                .append((CharSequence) "￥")
                .setFontSize(DensityUtil.dp2px(12.0F))
                .append((CharSequence) String.valueOf(data.getPrice()))
                .setFontSize(DensityUtil.dp2px(20.0F))
                .create();

        // Example: a coupon of 5 and a reward of 1.2 show "券5元" and "奖1.2".
        viewHolder.setText(R.id.dialog_search_result_coupon, "券" + data.getCouponAmount() + "元")
                .setText(R.id.dialog_search_result_reward, "奖" + data.getReward());
    }

    public SearchResultBinder(SearchHandler model, SearchParams data) {
        this.model = model;
        this.data = data;
    }
}
