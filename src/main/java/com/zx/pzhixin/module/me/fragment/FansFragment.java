/*
 * Lists fans page by page through SmartRefreshFragment, which gets the one shared request from
 * createRequestParams and passes each answer to handleResult. The first page-1 answer builds a
 * header block once: the total line, an optional inviter line, an optional notice, a row of type
 * choices and a FansFilterLayout. Later page-1 answers only refresh the total text. Tapping a type
 * or a sort option writes "type" or "sort" into that same request and calls startToLoad, so later
 * loads use the chosen filters. The inviter line hands its taps to FansClickListener, and
 * handleFanClick puts the id on the clipboard.
 */
package com.zx.pzhixin.module.me.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privibex.uikit.smartrefresh.SmartRefreshFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.widget.FansFilterLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.DensityUtil;
import unnamed.FansClickListener;
import unnamed.FansItem;
import unnamed.FansRespEntity;
import unnamed.FansRowEntity;
import unnamed.FansTypeEntity;
import unnamed.ImageLoaderManager;
import unnamed.NoticeEntity;
import unnamed.RequestApi;

/**
 * 我的粉丝 (schema my/fans, InviteFragment's success line): the fans of ud/fans by page, by type
 * (type_arr: direct or indirect fans) and sorted by the FansFilterLayout condition ("sort"); above
 * them the total, the notice and the user's own inviter, whose WeChat id a tap copies.
 */
public final class FansFragment extends SmartRefreshFragment<FansRespEntity, FansItem> {
    /**
     * This one instance lasts as long as the fragment, and the header's handlers change its
     * params, so the chosen type and sort carry over to refreshes and later pages.
     */
    private final RequestApi<FansRespEntity> requestApi = new RequestApi<FansRespEntity>()
            .url("ud/fans").param("debug", "0").responseType(FansRespEntity.class);
    /**
     * Set only at the end of showTop; while it is non-null, handleResult does not build a second
     * header into the top container.
     */
    @Nullable
    private LinearLayout topView;
    /**
     * Created in showTop before topView is set, so it is non-null whenever handleResult reaches
     * its setText.
     */
    @Nullable
    private TextView totalTv;

    @Nullable
    @Override
    public BaseQuickAdapter<FansItem, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<FansItem, BaseViewHolder>(R.layout.item_fans) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, FansItem item) {
                ImageLoaderManager.instance.loadImage(helper.getView(android.R.id.icon), item.getIcon());
                // nonNull turns missing phone, id and dates into empty strings so the labels never
                // read "null"; the inviter part is added only when the fan has an inviter
                // nickname.
                helper.setText(android.R.id.title, item.getNickname())
                        .setText(android.R.id.text1, "手机：" + nonNull(item.getTel()) + "   微信：" + nonNull(item.getWx()))
                        .setText(android.R.id.text2, "注册：" + nonNull(item.getCreateTime()) + "   最后登录：" + nonNull(item.getLastTime())
                                + (TextUtils.isEmpty(item.getFanNickName()) ? "" : "   邀请人：" + item.getFanNickName()))
                        .setText(R.id.fans_item_num, "粉丝 " + item.getFansNum());
            }
        };
    }

    @NotNull
    @Override
    public RequestApi<FansRespEntity> createRequestParams() {
        return requestApi;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        getTitleBarDelegate().setTitle("我的粉丝");
    }

    @Override
    public boolean handleResult(@Nullable FansRespEntity data, int pageIndex) {
        // Only a page-1 answer updates the header, so loading more pages leaves the total alone.
        if (data != null && pageIndex == 1) {
            if (topView == null) {
                showTop(data);
            }
            // A non-empty totalNotice from the server replaces the count; for example, an empty
            // notice with total 12 shows "粉丝总数：12".
            totalTv.setText(TextUtils.isEmpty(data.getTotalNotice()) ? "粉丝总数：" + data.getTotal() : data.getTotalNotice());
        }
        return false;
    }

    private void showTop(FansRespEntity data) {
        Context context = getContext();
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.VERTICAL);
        top.setBackgroundColor(Color.WHITE);
        // 10 dp converted to pixels, used for every padding in the header.
        int padding = DensityUtil.dip2px(10f);

        totalTv = new TextView(context);
        totalTv.setTextColor(Color.parseColor("#333333"));
        totalTv.setTextSize(15);
        totalTv.setPadding(padding, padding, padding, padding);
        top.addView(totalTv);

        FansRowEntity inviter = data.getFansRow();
        // The inviter line appears only when there is a nickname; the id and its copy hint are
        // added only when the id is non-empty.
        if (inviter != null && !TextUtils.isEmpty(inviter.getNickname())) {
            TextView inviterTv = new TextView(context);
            inviterTv.setText((TextUtils.isEmpty(inviter.getTitle()) ? "我的邀请人" : inviter.getTitle()) + "：" + inviter.getNickname()
                    + (TextUtils.isEmpty(inviter.getWx()) ? "" : "   微信：" + inviter.getWx() + "（点击复制）"));
            inviterTv.setTextSize(13);
            inviterTv.setPadding(padding, 0, padding, padding);
            // The listener gets the id, which may be empty, the whole response and this fragment.
            inviterTv.setOnClickListener(new FansClickListener(inviter.getWx(), data, this));
            top.addView(inviterTv);
        }

        NoticeEntity notice = data.getNotice();
        if (notice != null && !TextUtils.isEmpty(notice.getTitle())) {
            TextView noticeTv = new TextView(context);
            noticeTv.setText(notice.getTitle());
            noticeTv.setTextColor(Color.parseColor("#FF813D"));
            noticeTv.setTextSize(12);
            noticeTv.setPadding(padding, 0, padding, padding);
            top.addView(noticeTv);
        }

        // Created before the type row because the type click handlers capture it, but it is added
        // to the block after that row, so it sits below the types.
        FansFilterLayout filterLayout = new FansFilterLayout(context);
        if (data.getTypeArray() != null && !data.getTypeArray().isEmpty()) {
            LinearLayout typeRow = new LinearLayout(context);
            for (FansTypeEntity type : data.getTypeArray()) {
                TextView typeTv = new TextView(context);
                typeTv.setText(type.getName());
                typeTv.setGravity(Gravity.CENTER);
                typeTv.setTextSize(14);
                typeTv.setPadding(0, padding, 0, padding);
                typeTv.setOnClickListener(v -> {
                    markChecked(typeRow, v);
                    // Indirect fans were invited by a direct fan, so they can be sorted by inviter.
                    if (type.getId() != data.getTypeDef()) {
                        filterLayout.showInviter();
                    }
                    // The chosen type id goes into the shared request; for example, tapping a type
                    // with id 2 sends type=2 on the loads that follow.
                    requestApi.param("type", String.valueOf(type.getId()));
                    startToLoad();
                });
                typeRow.addView(typeTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // Highlights the server's default type while the row is still being filled; at
                // that moment markChecked recolours only the children added so far.
                if (type.getId() == data.getTypeDef()) {
                    markChecked(typeRow, typeTv);
                }
            }
            top.addView(typeRow);
        }

        // Receives the sort condition from FansFilterLayout and returns Unit.INSTANCE because the
        // callback is a Kotlin function type.
        filterLayout.setFilterCallback(type -> {
            requestApi.param("sort", String.valueOf(type));
            startToLoad();
            return Unit.INSTANCE;
        });
        top.addView(filterLayout);
        // Set before the block is attached; from then on handleResult skips showTop.
        topView = top;
        // The top container is a frame: the title bar goes first in the block, the filters below it.
        View titleBar = getTitleBarDelegate().getTitleBarLayout();
        // The title bar must leave its current parent before it can be added again; index 0 puts
        // it above the total line.
        getTopContainer().removeView(titleBar);
        top.addView(titleBar, 0);
        getTopContainer().addView(top);
    }

    /** A tap on the inviter copies the WeChat id (userName) for adding the inviter on WeChat. */
    public static void handleFanClick(FansFragment fragment, @Nullable String userName, Context context) {
        // An empty id copies nothing, so the tap acts only when the line shows an id and its copy
        // hint.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("wx", userName));
        ToastUtils.showShort("微信号已复制");
    }

    /**
     * Every child of row must be a TextView or the cast fails; the checked one becomes selected
     * and orange, and all the others become unselected and dark grey.
     */
    private static void markChecked(LinearLayout row, View checked) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView child = (TextView) row.getChildAt(i);
            child.setSelected(child == checked);
            child.setTextColor(child == checked ? Color.parseColor("#FF813D") : Color.parseColor("#333333"));
        }
    }

    private static String nonNull(@Nullable String text) {
        return text == null ? "" : text;
    }
}
