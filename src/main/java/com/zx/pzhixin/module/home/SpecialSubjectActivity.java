/*
 * Shows one subject as tabbed pages, one page per category. initData requests "goods/subject" with
 * sId. handleResult, which other classes reach through access$handleResult, stores the response,
 * sets the title and binds a ViewPager of SubjectListFragment pages to a sliding tab bar.
 * subjectArray holds each page's grid/list toggle state. changeListStyle writes it and the
 * page-change listener reads it, so the toggle's check follows the selected page. Toggling also
 * posts a SubjectEvent carrying the current category id, which the matching page uses to switch
 * its layout.
 */
package com.zx.pzhixin.module.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.privibex.framework.base.BaseActivity;
import com.zx.pzhixin.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BackClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImmersionBarOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import unnamed.ListStyleClickListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.RetrofitClient;
import unnamed.SubjectCategoryEntity;
import unnamed.SubjectEvent;
import unnamed.SubjectLoadCallback;
import unnamed.SubjectRespEntity;

/**
 * 按照目录分类模式，使用 viewpager+fragment
 * <p>
 * Items will load in page {@link SubjectListFragment}
 */
@Route(path = "/home/subject")
public final class SpecialSubjectActivity extends BaseActivity {

    /**
     * Injected from the "sid" extra and null if that extra is absent. It is sent with the subject
     * request and handed to every page fragment.
     */
    @JvmField
    @Autowired(name = "sid")
    @Nullable
    public String sId;
    /**
     * Stays null until handleResult runs, and changeListStyle does nothing while it is null.
     */
    public SubjectRespEntity subjectResult;
    public HashMap viewCache36;
    /**
     * Maps a page index to that page's toggled state. Indexes never toggled read as false.
     */
    public final SparseBooleanArray subjectArray = new SparseBooleanArray();

    // Accessors used by the listener and callback classes
    public static final void access$changeListStyle(SpecialSubjectActivity activity) {
        activity.changeListStyle();
    }

    public static final SparseBooleanArray access$getSubjectArray$p(SpecialSubjectActivity activity) {
        return activity.subjectArray;
    }

    /**
     * Example: on page 2 with categories loaded, the first tap posts the event for category 2's
     * id, flips index 2 from false to true and checks the toggle. A second tap flips it back.
     */
    private final void changeListStyle() {
        ViewPager viewpager = (ViewPager) getCachedView(R.id.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(viewpager, "viewpager");
        int currentItem = viewpager.getCurrentItem();
        SubjectRespEntity result = subjectResult;
        if (result != null) {
            List<SubjectCategoryEntity> list = result.getCategories();
            if (list != null) {
                // An empty or missing category list ends the toggle here.
                List<?> list2 = list.isEmpty() ^ true && currentItem <= list.size() ? list : null;
                if (list2 != null) {
                    SubjectCategoryEntity category = (SubjectCategoryEntity) list2.get(currentItem);
                    if (category != null) {
                        // Every subscribed page receives this event, but only the page whose cid
                        // equals this id switches its layout.
                        EventBus.getDefault().post(new SubjectEvent(category.getId()));
                        subjectArray.put(currentItem, !subjectArray.get(currentItem));
                        CheckedTextView subject_grid_to_list = (CheckedTextView) getCachedView(R.id.subject_grid_to_list);
                        Intrinsics.checkExpressionValueIsNotNull(subject_grid_to_list, "subject_grid_to_list");
                        subject_grid_to_list.setChecked(subjectArray.get(currentItem));
                    }
                }
            }
        }
    }

    @Override
    public void setupViews() {
        ((ImageView) getCachedView(R.id.back)).setOnClickListener(new BackClickListener(this));
    }

    @Override
    @Nullable
    public ImmersionBarOptions applyImmersionBar() {
        // Builds a white status bar with dark icons and makes the layout fit the system windows.
        return new ImmersionBarOptions.Builder()
                .setFitsSystemWindows(true)
                .setStatusBarColor(android.R.color.white)
                .setStatusBarDarkFont(true).
                        build();
    }

    public static final void access$handleResult(SpecialSubjectActivity activity, SubjectRespEntity result) {
        activity.handleResult(result);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // LinkedHashMap keeps the parameters in insertion order. sId may be null here when no
        // extra was passed.
        RetrofitClient.Companion client = RetrofitClient.Companion;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("sid", this.sId);
        client.get("goods/subject", params, new SubjectLoadCallback(this));
    }

    private final void handleResult(final SubjectRespEntity result) {
        // Stored first, so a toggle tapped after this point finds the categories.
        this.subjectResult = result;
        TextView subject_title_tv = (TextView) this.getCachedView(R.id.subject_title_tv);
        Intrinsics.checkExpressionValueIsNotNull(subject_title_tv, "subject_title_tv");
        subject_title_tv.setText(result.getTitle());
        ViewPager viewpager = (ViewPager) this.getCachedView(R.id.viewpager);
        viewpager.setAdapter(new SubjectPagerAdapter(result.getCategories()));
        List<SubjectCategoryEntity> categories = result.getCategories();
        // Keeps every category page alive. For example, 4 categories give a limit of 4. Null
        // categories fall back to 1, and an empty list asks for 0.
        viewpager.setOffscreenPageLimit(categories != null ? categories.size() : 1);
        ((SlidingTabLayout) this.getCachedView(R.id.slidingTabLayout)).setViewPager((ViewPager) this.getCachedView(R.id.viewpager));
        ((SlidingTabLayout) this.getCachedView(R.id.slidingTabLayout)).notifyDataSetChanged();
        ((FrameLayout) this.getCachedView(R.id.subject_change_list_style)).setOnClickListener(new ListStyleClickListener(this));
        ((ViewPager) this.getCachedView(R.id.viewpager)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the stored state of the newly selected page, so returning to a page
                // restores its toggle.
                CheckedTextView subject_grid_to_list = (CheckedTextView) SpecialSubjectActivity.this.getCachedView(R.id.subject_grid_to_list);
                Intrinsics.checkExpressionValueIsNotNull(subject_grid_to_list, "subject_grid_to_list");
                subject_grid_to_list.setChecked(subjectArray.get(position));
            }
        });
        FrameLayout subject_change_list_style = (FrameLayout) this.getCachedView(R.id.subject_change_list_style);
        Intrinsics.checkExpressionValueIsNotNull(subject_change_list_style, "subject_change_list_style");
        // The toggle button is shown only when displayBtn is exactly 1. Any other value hides it.
        subject_change_list_style.setVisibility(result.getDisplayBtn() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initLayoutResId(@Nullable Bundle savedInstanceState) {
        return com.zx.pzhixin.R.layout.activity_subject;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache36;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View getCachedView(int resId) {
        if (this.viewCache36 == null) {
            this.viewCache36 = new HashMap();
        }

        View v36 = (View) this.viewCache36.get(resId);
        if (v36 == null) {
            v36 = this.findViewById(resId);
            this.viewCache36.put(resId, v36);
        }

        return  v36;
    }

    /**
     * Pages come from the categories list. A null list gives zero pages.
     */
    private final class SubjectPagerAdapter extends FragmentPagerAdapter {
        @Nullable
        public final List<SubjectCategoryEntity> items;

        @Nullable
        public final List<SubjectCategoryEntity> getItems() {
            return this.items;
        }

        @Override
        public int getCount() {
            List<SubjectCategoryEntity> list = this.items;
            return list != null ? list.size() : 0;
        }

        @Override
        @Nullable
        public Fragment getItem(int position) {
            SubjectCategoryEntity itemCategory = null;
            List<SubjectCategoryEntity> list = this.items;
            if (list != null) {
                itemCategory = list.get(position);
            }

            return SubjectListFragment.Companion.newInstance(itemCategory != null ? String.valueOf(itemCategory.getId()) : null, SpecialSubjectActivity.this.sId);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            List<SubjectCategoryEntity> list = this.items;
            if (list != null) {
                SubjectCategoryEntity itemCategory = list.get(position);
                if (itemCategory != null) {
                    return itemCategory.getName();
                }
            }

            return null;
        }

        @Override
        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            Intrinsics.checkParameterIsNotNull(container, "container");
            Intrinsics.checkParameterIsNotNull(object, "object");
        }

        public SubjectPagerAdapter(@Nullable List<SubjectCategoryEntity> items) {
            super(SpecialSubjectActivity.this.getSupportFragmentManager());
            this.items = items;
        }

        // bit 1 of mask means no list was given
        public SubjectPagerAdapter(List items, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : items);
        }
    }
}
