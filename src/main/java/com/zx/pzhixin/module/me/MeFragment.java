/*
 * The Me tab loads user/index and rebuilds its header, income block, top items and menu groups
 * from the answer. The same request runs on the first lazy load, on pull-to-refresh, when the tab
 * is shown again after a successful load, and on a UserRefreshEvent. Each bind clears its
 * container first, so repeated loads replace content instead of adding to it. Every clickable
 * entry, and the settings button, goes through navigate, which ignores empty schemas.
 */
package com.zx.pzhixin.module.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privibex.framework.base.BaseFragment;
import com.privibex.uikit.adapter.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zx.pzhixin.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IconTextSchemaEntity;
import unnamed.ImageLoaderManager;
import unnamed.JsonCallback;
import unnamed.MeIncomeEntity;
import unnamed.MeIncomePresenter;
import unnamed.MenuEntity;
import unnamed.PageHost;
import unnamed.RetrofitClient;
import unnamed.RouteNavigator;
import unnamed.UserIndexRespEntity;
import unnamed.UserRefreshEvent;

/**
 * The Me tab (我的): shows user/index, that is the user's header, the income block, the top items
 * and the menu groups; each entry opens its schema (my/... through MyRouteHandler).
 */
public final class MeFragment extends BaseFragment {
    /**
     * Set only in bindData; being non-null marks that a load has succeeded, which onHiddenChanged
     * checks before reloading.
     */
    @Nullable
    private UserIndexRespEntity userIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void setupViews() {
        View root = requireView();
        SmartRefreshLayout refreshLayout = root.findViewById(R.id.me_refresh_layout);
        // Only pull-to-refresh is used; there is no paging here.
        refreshLayout.setEnableLoadMore(false);
        // A pull repeats the full user/index load; the callback ends the refresh state.
        refreshLayout.setOnRefreshListener(layout -> requestData());
        // Settings uses the same schema navigation as the menu entries.
        root.findViewById(R.id.me_setting).setOnClickListener(v -> navigate("my/setting"));
    }

    @Override
    public void onLazyLoad(@Nullable Bundle savedInstanceState) {
        // The first load runs when the tab is lazily loaded, not in setupViews.
        requestData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back on the tab after the first load: balance and income may have changed meanwhile.
        if (!hidden && userIndex != null) {
            requestData();
        }
    }

    @Override
    public boolean applyEventBus() {
        // Returning true opts this fragment into the base class's EventBus handling, which
        // onUserRefresh needs.
        return true;
    }

    /** A withdraw account was added (WithdrawAccountCallback): the user's figures are loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserRefresh(UserRefreshEvent event) {
        // Several triggers can overlap; each answer rebinds the whole screen, so the last one to
        // arrive is shown.
        requestData();
    }

    /** The user/index answer last shown, or null before the first one. */
    @Nullable
    public UserIndexRespEntity getUserIndex() {
        return userIndex;
    }

    public void requestData() {
        // user/index takes no parameters; every trigger shares this one callback.
        RetrofitClient.Companion.get("user/index", new LinkedHashMap<>(), new JsonCallback<UserIndexRespEntity>(UserIndexRespEntity.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable UserIndexRespEntity data, @Nullable String raw) {
                // The answer is dropped once the fragment's view is gone, because requireView
                // would throw then.
                if (getView() == null) {
                    return;
                }
                ((SmartRefreshLayout) requireView().findViewById(R.id.me_refresh_layout)).finishRefresh();
                // A null body still ends the refresh, but the content shown before is kept.
                if (data != null) {
                    bindData(data);
                }
            }

            @Override
            public boolean onError(@NotNull Throwable e, @Nullable String raw) {
                // finishRefresh(false) ends the pull as failed; the error is then passed on to
                // JsonCallback's default handling.
                if (getView() != null) {
                    ((SmartRefreshLayout) requireView().findViewById(R.id.me_refresh_layout)).finishRefresh(false);
                }
                return super.onError(e, raw);
            }
        });
    }

    private void bindData(@NotNull UserIndexRespEntity data) {
        // Stored first, so getUserIndex and onHiddenChanged see the answer being shown.
        userIndex = data;
        View root = requireView();
        ((TextView) root.findViewById(R.id.me_nickname)).setText(data.getNickname());
        TextView inviteCode = root.findViewById(R.id.me_invite_code);
        // An empty code leaves the label blank instead of showing the prefix alone.
        inviteCode.setText(TextUtils.isEmpty(data.getICode()) ? "" : "邀请码：" + data.getICode());
        ImageLoaderManager.instance.loadImage((ImageView) root.findViewById(R.id.me_avatar), data.getIcon());
        // The income block stays empty when its list is null or empty.
        bindIncome(root.findViewById(R.id.me_income_container), data.getHbtnsEntity());
        bindTopItems(root.findViewById(R.id.me_top_container), data.getSbtnsEntity());

        // Groups appear in this order: main, then games, then all public groups; null parts are
        // skipped.
        List<MenuEntity> menus = new ArrayList<>();
        if (data.getMainMenus() != null) {
            menus.add(data.getMainMenus());
        }
        if (data.getGamesMenus() != null) {
            menus.add(data.getGamesMenus());
        }
        if (data.getPublicMenus() != null) {
            menus.addAll(data.getPublicMenus());
        }
        bindMenus(root.findViewById(R.id.me_menu_container), menus);
    }

    private void bindIncome(ViewGroup container, @Nullable List<PageHost> incomes) {
        // Cleared first so a reload replaces the block instead of stacking a second one.
        container.removeAllViews();
        if (incomes == null || incomes.isEmpty()) {
            return;
        }
        MeIncomePresenter presenter = new MeIncomePresenter();
        // One presenter view is inflated and filled through a ViewHolder wrapped around it.
        View view = View.inflate(getContext(), presenter.getLayoutRes(), null);
        presenter.convert(new ViewHolder(view), new MeIncomeEntity(incomes));
        container.addView(view);
    }

    private void bindTopItems(ViewGroup container, @Nullable List<PageHost> items) {
        container.removeAllViews();
        if (items == null) {
            return;
        }
        for (PageHost item : items) {
            MeTopItemLayout itemLayout = new MeTopItemLayout(getContext());
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            itemLayout.bindView(item);
            // Width 0 with weight 1 gives equal widths: with four items, each takes a quarter of
            // the row.
            container.addView(itemLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void bindMenus(ViewGroup container, List<MenuEntity> menus) {
        container.removeAllViews();
        for (MenuEntity menu : menus) {
            View group = View.inflate(getContext(), R.layout.layout_me_menu, null);
            ((TextView) group.findViewById(android.R.id.title)).setText(menu.getTitle());
            // An empty group title is hidden so no blank header takes up space.
            group.findViewById(android.R.id.title).setVisibility(TextUtils.isEmpty(menu.getTitle()) ? View.GONE : View.VISIBLE);
            ViewGroup items = group.findViewById(R.id.me_menu_items);
            if (menu.getList() != null) {
                for (IconTextSchemaEntity entry : menu.getList()) {
                    View item = View.inflate(getContext(), R.layout.item_me_menu, null);
                    ((TextView) item.findViewById(android.R.id.text1)).setText(entry.getText());
                    ((TextView) item.findViewById(android.R.id.text2)).setText(entry.getSubText());
                    ImageLoaderManager.instance.loadImage(item.findViewById(android.R.id.icon), entry.getImgUrl());
                    // Each row captures its own entry, so a tap opens that entry's schema.
                    item.setOnClickListener(v -> navigate(entry.getSchema()));
                    items.addView(item);
                }
            }
            container.addView(group);
        }
    }

    private static void navigate(@Nullable String schema) {
        // A null or empty schema makes the tap do nothing.
        if (!TextUtils.isEmpty(schema)) {
            RouteNavigator.INSTANCE.navigate(schema, null);
        }
    }
}
