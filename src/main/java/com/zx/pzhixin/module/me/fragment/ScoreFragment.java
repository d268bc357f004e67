/*
 * Shows the points and the sign-in week from score/index. initData first shows any sign-in result
 * passed in the arguments, then loads the page with a loading dialog. signIn calls score/signin
 * only after a load and while today is unsigned. A successful answer shows the dialog; after
 * loading is dismissed in cancel, the page reloads without a loading dialog, so the button and day
 * row pick up the new state. showScore rebuilds every part on each load, clearing the day and rule
 * containers first. Companion stores a sign-in result as JSON under one key, and initData parses
 * it back.
 */
package com.zx.pzhixin.module.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.common.fragment.TitleBarFragment;
import com.zx.pzhixin.module.me.entity.ScoreSignRespEntity;

import java.util.HashMap;
import java.util.List;

import unnamed.DayItem;
import unnamed.DialogBuilder;
import unnamed.DialogPlus;
import unnamed.DialogViewHolder;
import unnamed.JsonCallback;
import unnamed.JsonUtils2;
import unnamed.RetrofitClient;
import unnamed.RouteNavigator;
import unnamed.RuleItem;
import unnamed.ScoreItem;
import unnamed.ScoreResponse;
import unnamed.ScoreSignDialogBinder;

/**
 * 我的积分 (schema my/score): the points held and the sign-in week of score/index, with the sign-in
 * (score/signin, whose result shows in a dialog), the notice, the ad, the record entry and the
 * rules. A sign-in result given as the schema's params (buildArguments) shows in the dialog at once.
 */
public class ScoreFragment extends TitleBarFragment {
    public static final Companion companion = new Companion();
    /**
     * Bundle key for the JSON of a sign-in result; buildArguments writes it and initData reads it.
     */
    private static final String ARG_SIGN = "score_sign";

    /**
     * The latest score/index answer; while it is null, signIn does nothing.
     */
    private ScoreResponse scoreResponse;

    @Override
    public int containerResId() {
        return R.layout.fragment_score;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setTitle("我的积分");
        requireView().findViewById(R.id.score_sign_btn).setOnClickListener(v -> signIn());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String sign = args != null ? args.getString(ARG_SIGN) : null;
        // Only on a fresh start: after recreation the arguments are still present, and this check
        // stops the result from being shown again each time.
        if (savedInstanceState == null && sign != null) {
            showSignDialog((ScoreSignRespEntity) JsonUtils2.fromJson(sign, ScoreSignRespEntity.class));
        }
        loadScore(true);
    }

    /** Loads score/index; withLoading shows the loading dialog meanwhile (not on the reload after a sign-in). */
    private void loadScore(boolean withLoading) {
        if (withLoading) {
            showLoading();
        }
        // Loading is dismissed in cancel, not onSuccess, and only if this call showed it and the
        // fragment is still attached.
        RetrofitClient.Companion.get("score/index", new HashMap<>(), new JsonCallback<ScoreResponse>(ScoreResponse.class) {
            @Override
            public void onSuccess(String msg, ScoreResponse data, String raw) {
                if (data != null && getView() != null) {
                    showScore(data);
                }
            }

            @Override
            public void cancel() {
                if (withLoading && getActivity() != null) {
                    dismissLoading();
                }
            }
        });
    }

    /** Signs in once a day: the result shows in the dialog and the page is loaded again. */
    private void signIn() {
        // Returns before the first load or when signIn is 1, which showScore also uses to disable
        // the button.
        if (scoreResponse == null || scoreResponse.getSignIn() == 1) {
            return;
        }
        showLoading();
        RetrofitClient.Companion.get("score/signin", new HashMap<>(), new JsonCallback<ScoreSignRespEntity>(ScoreSignRespEntity.class) {
            // Set in onSuccess and read in cancel; only a sign-in that reached onSuccess with a
            // live view triggers the reload.
            private boolean signed;

            @Override
            public void onSuccess(String msg, ScoreSignRespEntity data, String raw) {
                if (getView() == null) {
                    return;
                }
                signed = true;
                showSignDialog(data);
            }

            @Override
            public void cancel() {
                if (getActivity() != null) {
                    dismissLoading();
                    if (signed) {
                        // false: the reload shows no second loading dialog.
                        loadScore(false);
                    }
                }
            }
        });
    }

    private void showSignDialog(ScoreSignRespEntity entity) {
        // A null result, from the server or from parsing the arguments, shows no dialog.
        if (entity == null) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(requireContext())
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHolder(new DialogViewHolder(R.layout.dialog_score_sign))
                .setGravity(Gravity.CENTER)
                .setCancelable(true);
        DialogPlus dialogPlus = new DialogPlus(builder).setViewBinder(new ScoreSignDialogBinder(entity));
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        DialogPlusFragment.newInstance(dialogPlus).show(getChildFragmentManager());
    }

    private void showScore(ScoreResponse data) {
        scoreResponse = data;
        View root = requireView();
        ((TextView) root.findViewById(R.id.score_value_tv)).setText(String.valueOf(data.getScore()));
        ((TextView) root.findViewById(R.id.score_progress_tv)).setText(data.getProgress());
        TextView signButton = root.findViewById(R.id.score_sign_btn);
        signButton.setText(data.getSignIn() == 1 ? "今日已签到" : "签到");
        // signIn == 1 sets the button text to 已签到 and disables it, so it cannot trigger a second
        // sign-in request.
        signButton.setEnabled(data.getSignIn() != 1);

        LinearLayout days = root.findViewById(R.id.score_days_layout);
        days.removeAllViews();
        List<DayItem> dayList = data.getDayArray();
        if (dayList != null) {
            for (DayItem day : dayList) {
                TextView dayView = new TextView(getContext());
                dayView.setGravity(Gravity.CENTER);
                dayView.setTextSize(12);
                // Signed days get orange text on white; unsigned days get white text on a
                // translucent white background (alpha 0x33).
                dayView.setTextColor(day.getSignIn() == 1 ? 0xFFFF813D : 0xFFFFFFFF);
                dayView.setBackgroundColor(day.getSignIn() == 1 ? 0xFFFFFFFF : 0x33FFFFFF);
                // For example, score 5 shows "+5" on the first line and the day text under it.
                dayView.setText("+" + day.getScore() + "\n" + day.getDay());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                // Margins are raw pixels, not converted from dp.
                params.setMargins(2, 0, 2, 0);
                days.addView(dayView, params);
            }
        }

        showEntry(root.findViewById(R.id.score_notice_tv), data.getNotice());
        showEntry(root.findViewById(R.id.score_record_tv), data.getRecord());
        ImageView ad = root.findViewById(R.id.score_ad_iv);
        ScoreItem adp = data.getAdp();
        // Without an image the ad is hidden; with one, a tap passes its schema to RouteNavigator
        // unchecked.
        if (adp != null && !TextUtils.isEmpty(adp.getImg())) {
            ad.setVisibility(View.VISIBLE);
            Glide.with(this).load(adp.getImg()).into(ad);
            ad.setOnClickListener(v -> RouteNavigator.INSTANCE.navigate(adp.getUrlSchema(), null));
        } else {
            ad.setVisibility(View.GONE);
        }

        LinearLayout rules = root.findViewById(R.id.score_rules_layout);
        rules.removeAllViews();
        List<RuleItem> ruleList = data.getRules();
        if (ruleList != null) {
            for (RuleItem rule : ruleList) {
                TextView ruleView = new TextView(getContext());
                ruleView.setTextSize(13);
                ruleView.setTextColor(0xFF666666);
                // Raw pixel padding above and below each rule.
                ruleView.setPadding(0, 6, 0, 6);
                ruleView.setText(rule.getTitle() + ": " + rule.getContent());
                rules.addView(ruleView);
            }
        }
    }

    /** A text entry of score/index: shown with its text, and opening its schema when tapped; hidden without one. */
    private void showEntry(TextView view, ScoreItem item) {
        // An entry without text is hidden; this also hides one that had text on an earlier load.
        if (item == null || TextUtils.isEmpty(item.getText())) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(item.getText());
        // A null listener clears any listener left from an earlier load when the new entry has no
        // schema.
        view.setOnClickListener(TextUtils.isEmpty(item.getUrlSchema()) ? null
                : v -> RouteNavigator.INSTANCE.navigate(item.getUrlSchema(), null));
    }

    public static final class Companion {
        /** The fragment's arguments: the sign-in result to show, or none. */
        public final Bundle buildArguments(ScoreSignRespEntity entity) {
            // With no result there are no arguments, so initData only loads the page.
            if (entity == null) {
                return null;
            }
            Bundle bundle = new Bundle();
            bundle.putString(ARG_SIGN, JsonUtils2.toJson(entity));
            return bundle;
        }
    }
}
