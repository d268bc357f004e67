/*
 * convert fills the layout named by getLayoutRes with text built from the entity's GoodsDetail,
 * then wires the coupon area to the click action.
 */
package unnamed;

import android.view.View;

import com.privibex.uikit.adapter.ItemPresenter;
import com.privibex.uikit.adapter.ViewHolder;
import com.zx.pzhixin.R;

import org.jetbrains.annotations.NotNull;

/**
 * The coupon item of the goods detail list: the coupon's amount, condition and validity; a tap
 * runs the click action (the activity's purchase).
 */
public final class GoodsCouponPresenter extends ItemPresenter<GoodsCouponEntity> {
    /**
     * May be unset or null, and a tap then does nothing. It is read when the tap happens, not when
     * the row is bound.
     */
    private Runnable onClick;

    public void setOnClick(Runnable onClick) {
        this.onClick = onClick;
    }

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull GoodsCouponEntity item) {
        GoodsDetail detail = item.getDetailEntity();
        // A row without a detail is left exactly as it was, with no text set and no listener
        // attached.
        if (detail == null) {
            return;
        }
        String condition = detail.getCouponCondition();
        // Example: amount 10 and condition 满99元可用 give "￥10 优惠券  满99元可用". A null or empty
        // condition leaves only the amount part.
        holder.setText(R.id.goods_detail_coupon_amount, "￥" + detail.getCouponAmount() + " 优惠券"
                + (condition != null && condition.length() > 0 ? "  " + condition : ""));
        String start = detail.getCouponStartTime();
        String end = detail.getCouponEndTime();
        // Both dates are needed; if either is null, the line is set to empty text.
        holder.setText(R.id.goods_detail_coupon_time, start != null && end != null ? "使用期限 " + start + " - " + end : "");
        holder.itemView.findViewById(R.id.goods_detail_coupon_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.run();
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_goods_detail_coupon;
    }
}
