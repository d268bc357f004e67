package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tmall.ultraviewpager.UltraViewPager;
import com.privibex.uikit.adapter.ItemPresenter;
import com.privibex.uikit.adapter.ViewHolder;
import com.zx.pzhixin.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商品详情推荐
 */
@Metadata(
    bv = {1,0,3},
    d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000eB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0002H\u0016J\b\u0010\r\u001a\u00020\u0005H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f",
    d2 = {"Lcom/zx/pzhixin/module/goods/itemPresenter/GoodsDetailRecommendPresenter;", "Lcom/privibex/uikit/adapter/ItemPresenter;", "Lcom/zx/pzhixin/module/goods/entity/GoodsRecommendEntity;", "()V", "hGap", "", "itemSize", "vGap", "convert", "", "holder", "Lcom/privibex/uikit/adapter/ViewHolder;", "item", "getLayoutRes", "RecommendPagerAdapter", "app_release"},
    k = 1,
    mv = {1, 1, 15}
)
public final class GoodsDetailRecommendPresenter extends ItemPresenter<GoodsRecommendEntity> {
  public final int hGap = DensityUtils.dpToPx(6.0F);
  public final int vGap = DensityUtils.dpToPx(10.0F);
  public final int itemSize = (ScreenUtils.getScreenWidth() - hGap * 4) / 3;

  @Override
  public void convert(@NotNull ViewHolder holder, @NotNull GoodsRecommendEntity item) {
    List goodsList;
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");
    goodsList = item.getGoodsList();
    if (goodsList == null) {
      goodsList = new ArrayList();
    }

    View itemView = holder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
    UltraViewPager vp = (UltraViewPager)itemView.findViewById(R.id.goods_detail_recommend_vp);
    int tpHeight = DensityUtils.dpToPx(10.0F * (float)3 + (float)50 * 2.0F + 30.0F);
    vp.setLayoutParams(new LinearLayout.LayoutParams(-1, itemSize * 2 + tpHeight));
    vp.setAdapter((PagerAdapter)(new RecommendPagerAdapter(goodsList)));
    vp.initIndicator();
    Context focusContext = vp.getContext();
    Intrinsics.checkExpressionValueIsNotNull(focusContext, "context");
    Drawable focusDrawable = focusContext.getResources().getDrawable(R.drawable.shape_pager_indicator_focus);
    Context normalContext = vp.getContext();
    Intrinsics.checkExpressionValueIsNotNull(normalContext, "context");
    Drawable normalDrawable = normalContext.getResources().getDrawable(R.drawable.shape_pager_indicator_normal);
    vp.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL).setFocusIcon(DrawableUtils.toBitmap(focusDrawable)).setNormalIcon(DrawableUtils.toBitmap(normalDrawable)).setGravity(81).setIndicatorPadding(DensityUtils.dpToPx(-1.0F)).setMargin(0, 0, 0, DensityUtils.dpToPx(10.0F)).build();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.layout_goods_detail_recommend;
  }

  public static final int getHGap(GoodsDetailRecommendPresenter $this) {
    return $this.hGap;
  }

  public static final int getItemSize(GoodsDetailRecommendPresenter $this) {
    return $this.itemSize;
  }

  public static final int getVGap(GoodsDetailRecommendPresenter $this) {
    return $this.vGap;
  }

  final class RecommendPagerAdapter extends PagerAdapter {
    @NotNull
    public final List<GoodsEntity> data;

    @NotNull
    public final List<GoodsEntity> getData() {
      return this.data;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(object, "object");
      return Intrinsics.areEqual(view, object);
    }

    // one page holds up to six goods
    @Override
    public int getCount() {
      return !this.data.isEmpty() ? (int)(float)Math.ceil(this.data.size() * 1.0F / 6 * 1.0F) : 0;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, final int position) {
      Intrinsics.checkParameterIsNotNull(container, "container");
      RecyclerView rv = new RecyclerView(container.getContext());
      rv.setLayoutParams(new ViewPager.LayoutParams());
      rv.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(rv.getContext(), 3)));
      int size = this.data.size();
      final int startPos = position * 6;
      final int endPos = MathUtils.min(size, startPos + 6);
      rv.setAdapter((RecyclerView.Adapter)(new BaseQuickAdapter<GoodsEntity, BaseViewHolder>(R.layout.item_goods_detail_recommend, this.data.subList(startPos, endPos)) {
        @Override
        public void convert(@NotNull BaseViewHolder helper, @NotNull final GoodsEntity item) {
          Intrinsics.checkParameterIsNotNull(helper, "helper");
          Intrinsics.checkParameterIsNotNull(item, "item");
          ImageView imageView = (ImageView) helper.getView(android.R.id.icon);
          ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(GoodsDetailRecommendPresenter.this.itemSize, GoodsDetailRecommendPresenter.this.itemSize);
          imageView.setLayoutParams(params);
          ImageLoaderManager.Companion imageLoader = ImageLoaderManager.companion;
          Intrinsics.checkExpressionValueIsNotNull(imageView, "this");
          imageLoader.loadImage(imageView, item.getImageUrl());
          helper.setText(android.R.id.title, item.getTitle());
          SpanUtils spanUtils = SpanUtils.with((TextView) helper.getView(android.R.id.text1));
          StringBuilder builder = new StringBuilder();
          builder.append("￥");
          builder.append(item.getPrice());
          builder.append(" ");
          spanUtils = spanUtils.append((CharSequence) builder.toString()).setFontSize(13, true).append((CharSequence) "券后").setFontSize(10, true);
          spanUtils.create();
          helper.itemView.setOnClickListener((View.OnClickListener)(new RecommendGoodsClickListener(this, item)));
        }
      }));
      RecyclerView.ItemDecoration itemDecoration = (RecyclerView.ItemDecoration)(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @Nullable RecyclerView.State state) {
          Intrinsics.checkParameterIsNotNull(outRect, "outRect");
          Intrinsics.checkParameterIsNotNull(view, "view");
          Intrinsics.checkParameterIsNotNull(parent, "parent");
          // spread the horizontal gaps evenly over the three columns
          int position = parent.getChildAdapterPosition(view) % 3;
          int space = GoodsDetailRecommendPresenter.this.hGap;
          int spanCount = 3;
          int totalSpace = (spanCount + 1) * space;
          int itemSpace = totalSpace / spanCount;
          int edgeSpace = space * (position + 1);
          outRect.left = edgeSpace - position * itemSpace;
          outRect.right = itemSpace * (position + 1) - edgeSpace;
          outRect.top = GoodsDetailRecommendPresenter.this.vGap;
        }
      });
      rv.addItemDecoration(itemDecoration);
      container.addView((View)rv);
      return (Object)rv;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
      Intrinsics.checkParameterIsNotNull(container, "container");
      Intrinsics.checkParameterIsNotNull(object, "object");
      container.removeView((View)object);
    }

    public RecommendPagerAdapter(@NotNull List<GoodsEntity> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      this.data = data;
    }
  }
}
