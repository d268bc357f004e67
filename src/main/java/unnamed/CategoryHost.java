package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0#\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0018\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0002H\u0014\u00a8\u0006\b\u00b8\u0006\0", d2 = {"com/zx/pzhixin/module/home/itemPresenter/HomeCategoryPresenter$convert$1$adapter$1",
        "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/zx/pzhixin/module/category/entity/GoodsSubCategory;",
        "Lcom/chad/library/adapter/base/BaseViewHolder;", "convert", "", "helper", "item", "app_release"}, k = 1, mv = {1,
        1, 15})
public final class CategoryHost extends BaseQuickAdapter<Category, BaseViewHolder> {
    public final CategoryItem $item$inlined;
    public final boolean $showIndicator$inlined;

    public CategoryHost(int layoutResId, List list, CategoryItem item, boolean showIndicator) {
        super(layoutResId, list);
        this.$item$inlined = item;
        this.$showIndicator$inlined = showIndicator;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull Category category) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "helper");
        Intrinsics.checkParameterIsNotNull(category, "item");
        View view = baseViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "helper.itemView");
        // Five items share the screen width
        view.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.getScreenWidth() / 5, -2));
        baseViewHolder.setText(android.R.id.title, category.getName());
        ImageLoaderManager.Companion companion = ImageLoaderManager.companion;
        View iconView = baseViewHolder.getView(android.R.id.icon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "helper.getView(android.R.id.icon)");
        companion.loadImage(iconView, category.getIcon());
        baseViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, category));
    }
}
