package com.zx.pzhixin.module.home.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.zx.pzhixin.R;

/**
 * The sort bar above a goods list: 综合, 销量 and 价格 (a second tap on 价格 turns its order), and at
 * the end a button that switches the list between grid and list style.
 * The callback gets (type, sort): type is the index of the chosen sort (0 综合, 1 销量, 2 价格) with
 * sort -1 for a sort without order, 0 for rising and 1 for falling price; the style button reports
 * type -1.
 */
public class FilterStickyView extends LinearLayout {
    public static final int TYPE_STYLE = -1;
    public static final int SORT_NONE = -1;
    public static final int SORT_ASC = 0;
    public static final int SORT_DESC = 1;

    private static final String[] TITLES = {"综合", "销量", "价格"};
    private static final int PRICE_TYPE = 2;

    public interface FilterCallback {
        void onFilter(int type, int sort);
    }

    private final CheckedTextView[] items = new CheckedTextView[TITLES.length];
    private final CheckedTextView styleButton;
    private int selectedType = 0;
    private int priceSort = SORT_NONE;
    private boolean sticky = true;
    @Nullable
    private FilterCallback filterCallback;

    public FilterStickyView(Context context) {
        this(context, null);
    }

    public FilterStickyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterStickyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < TITLES.length; i++) {
            final int type = i;
            CheckedTextView item = createItem(TITLES[i]);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(type);
                }
            });
            items[i] = item;
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        styleButton = createItem("列表");
        styleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchStyle();
            }
        });
        addView(styleButton, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        updateItems();
    }

    private CheckedTextView createItem(String title) {
        CheckedTextView item = new CheckedTextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        ColorStateList colors = getResources().getColorStateList(R.color.selector_checked_text);
        item.setTextColor(colors);
        item.setText(title);
        return item;
    }

    public void setFilterCallback(@Nullable FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    /** A sticky bar is drawn above the list it heads while that list scrolls under it. */
    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        setTranslationZ(sticky ? getResources().getDisplayMetrics().density * 2 : 0f);
    }

    public boolean isSticky() {
        return sticky;
    }

    public int getSelectedType() {
        return selectedType;
    }

    /** The order of the price sort, or -1 while another sort is chosen. */
    public int getSort() {
        return selectedType == PRICE_TYPE ? priceSort : SORT_NONE;
    }

    public boolean isListStyle() {
        return styleButton.isChecked();
    }

    /**
     * Chooses the sort of this index. Choosing the chosen 综合 or 销量 again does nothing; 价格
     * starts rising and turns its order on every further tap.
     */
    public void select(int type) {
        if (type == PRICE_TYPE) {
            priceSort = selectedType == PRICE_TYPE && priceSort == SORT_ASC ? SORT_DESC : SORT_ASC;
        } else if (type == selectedType) {
            return;
        } else {
            priceSort = SORT_NONE;
        }
        selectedType = type;
        updateItems();
        if (filterCallback != null) {
            filterCallback.onFilter(type, getSort());
        }
    }

    public void switchStyle() {
        styleButton.setChecked(!styleButton.isChecked());
        styleButton.setText(styleButton.isChecked() ? "网格" : "列表");
        if (filterCallback != null) {
            filterCallback.onFilter(TYPE_STYLE, SORT_NONE);
        }
    }

    private void updateItems() {
        for (int i = 0; i < items.length; i++) {
            items[i].setChecked(i == selectedType);
        }
        String price = TITLES[PRICE_TYPE];
        if (selectedType == PRICE_TYPE) {
            price += priceSort == SORT_DESC ? "↓" : "↑";
        }
        items[PRICE_TYPE].setText(price);
    }
}
