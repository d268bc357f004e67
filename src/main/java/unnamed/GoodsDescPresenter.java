package unnamed;

import android.annotation.SuppressLint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.tmall.ultraviewpager.UltraViewPager;
import com.privibex.uikit.adapter.ItemPresenter;
import com.privibex.uikit.adapter.ViewHolder;
import com.privibex.uikit.listener.SimpleViewPagerListener;
import com.zx.pzhixin.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0016B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0018\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0002H\u0016J\b\u0010\t\u001a\u00020\nH\u0016J,\u0010\u000b\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000e0\rH\u0002J$\u0010\u0010\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\b\u0010\u0011\u001a\u0004\u0018\u00010\u000e2\b\u0010\u0012\u001a\u0004\u0018\u00010\u000eH\u0002J\u0018\u0010\u0013\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0014\u001a\u00020\u0015H\u0003\u00a8\u0006\u0017", d2 = {"Lcom/zx/pzhixin/module/goods/itemPresenter/GoodsDetailDescPresenter;", "Lcom/privibex/uikit/adapter/ItemPresenter;", "Lcom/zx/pzhixin/module/goods/entity/GoodsDescEntity;", "()V", "convert", "", "holder", "Lcom/privibex/uikit/adapter/ViewHolder;", "item", "getLayoutRes", "", "handleBanner", "banners", "", "", "slides", "handleCoupon", "couponAmount", "reward", "handleDesc", "it", "Lcom/zx/pzhixin/entity/GoodsDetailEntity;", "GoodsDetailBannerAdapter", "app_release"}, k = 1, mv = {1, 1, 15})
public final class GoodsDescPresenter extends ItemPresenter<GoodsDescEntity> {
    
    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull GoodsDescEntity item) {
        GoodsDetail it = item.getDetailEntity();
        if (it != null) {
            List<String> banners = it.getBanners();
            List<String> slides = it.getSlides();
            handleBanner(holder, banners == null ? new ArrayList<String>() : banners,
                    slides == null ? new ArrayList<String>() : slides);
            handleDesc(holder, it);
            handleCoupon(holder, it.getCouponAmount(), it.getReward());
            holder.setText(R.id.tv_sale_out, "\u5df2\u552e" + it.getSaleCount());
            LevelUpEntity levelUp = it.getLevelUp();
            if (levelUp != null) {
                holder.setText(R.id.goods_detail_level_up_title, levelUp.getTitle())
                        .setText(R.id.goods_detail_level_up_know, levelUp.getKnowText())
                        .setVisible(2131231043, true);
                ((LinearLayout) holder.itemView.findViewById(R.id.goods_detail_desc_level_parent))
                        .setOnClickListener(new LevelUpClickListener(levelUp));
            } else {
                holder.setGone(2131231043, false);
            }
            CharSequence desc = it.getDesc();
            if (desc != null && desc.length() > 0) {
                SpanUtils.with((TextView) holder.getView(R.id.goods_detail_desc_content))
                        .appendImage(R.mipmap.icon_desc_symbol)
                        .appendSpace(DensityUtil.dp2px(10.0F))
                        .append(desc)
                        .create();
            }
        }
    }
    
    @SuppressLint("SetTextI18n")
    private final void handleDesc(ViewHolder holder, GoodsDetail it) {
        SpanUtils.with((TextView) holder.itemView.findViewById(R.id.goods_detail_discount_price))
                .append((CharSequence) "\uffe5").setFontSize(DensityUtil.dp2px(12.0F))
                .append((CharSequence) String.valueOf(it.getDiscountPrice())).setFontSize(DensityUtil.dp2px(20.0F))
                .create();
        TextView originalPrice = (TextView) holder.itemView.findViewById(R.id.goods_detail_original_price);
        originalPrice.setText("\u539f\u4ef7\uffe5" + it.getOriginalPrice());
        // Shop icon in front of the title: tmall for shop type 1, taobao otherwise
        SpanUtils title = SpanUtils.with((TextView) holder.itemView.findViewById(R.id.goods_detail_title))
                .appendImage(it.getShopType() != 1 ? R.mipmap.iv_goods_tb : R.mipmap.iv_goods_tm, 2)
                .appendSpace(DensityUtil.dp2px(10.0F));
        String name = it.getTitle();
        title.append(name == null ? "" : (CharSequence) name).create();
    }
    
    private final void handleCoupon(ViewHolder holder, String couponAmount, String reward) {
        holder.setText(R.id.goods_detail_discount_ticket, "\u5238" + couponAmount + "\u5143")
                .setText(R.id.goods_detail_income_price, "\u5956" + reward)
                .setVisible(R.id.goods_detail_discount_ticket, couponAmount != null && couponAmount.length() > 0)
                .setVisible(R.id.goods_detail_income_price, reward != null && reward.length() > 0);
    }
    
    private final void handleBanner(final ViewHolder holder, List<String> banners, List<String> slides) {
        final int size = banners.size();
        TextView page = (TextView) holder.itemView.findViewById(R.id.goods_detail_desc_page);
        page.setVisibility(size <= 1 ? View.GONE : View.VISIBLE);
        UltraViewPager pager = (UltraViewPager) holder.itemView.findViewById(R.id.goods_detail_desc_vp);
        pager.setOffscreenPageLimit(size);
        pager.setInfiniteLoop(true);
        pager.setAutoScroll(3000);
        pager.setAdapter(new GoodsDetailBannerAdapter(banners, slides));
        pager.setOnPageChangeListener(new SimpleViewPagerListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPageSelected(int position) {
                TextView pageView = (TextView) holder.itemView.findViewById(R.id.goods_detail_desc_page);
                pageView.setText(position % size + 1 + "/" + size);
            }
        });
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.layout_goods_detail_goods_desc;
    }
    
    public GoodsDescPresenter() {
        super();
    }
    
    static final class GoodsDetailBannerAdapter extends PagerAdapter {
        @NotNull
        public final List<String> data;
        @NotNull
        public final List<String> slides;
        
        @NotNull
        public final List<String> getData() {
            return data;
        }
        
        @NotNull
        public final List<String> getSlides() {
            return slides;
        }
        
        @Override
        public int getCount() {
            return data.size();
        }
        
        @NotNull
        @Override
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setLayoutParams(new ViewPager.LayoutParams());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderManager.companion.loadImage(view, data.get(position), R.mipmap.iv_goods_defalut);
            view.setOnClickListener(new BannerImageClickListener(view, this, position));
            container.addView(view);
            return view;
        }
        
        @Override
        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            container.removeView((View) object);
        }
        
        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            return view == object;
        }
        
        public GoodsDetailBannerAdapter(@NotNull List<String> data, @NotNull List<String> slides) {
            super();
            this.data = data;
            this.slides = slides;
        }
    }
}
