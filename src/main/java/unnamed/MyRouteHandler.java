/*
 * Routes a "my" link to a screen in the personal area. With no action, it opens the main activity
 * on the Me tab. Otherwise it maps the action string to a fragment class and opens that fragment
 * in a holder activity, with arguments built from the link. Two actions act directly instead: one
 * shows an authorization dialog, and invite may start the inviter-binding activity. Unknown
 * actions do nothing. Arguments come from a JSON "params" query parameter and are built only for
 * score; every other action gets null arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.zx.pzhixin.module.login.fragment.BindInviterActivity;
import com.zx.pzhixin.module.main.MainActivity;
import com.zx.pzhixin.module.main.TabItem;
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.me.entity.ScoreSignRespEntity;
import com.zx.pzhixin.module.me.fragment.BalanceFragment;
import com.zx.pzhixin.module.me.fragment.CouponFragment;
import com.zx.pzhixin.module.me.fragment.FansFragment;
import com.zx.pzhixin.module.me.fragment.FavoriteFragment;
import com.zx.pzhixin.module.me.fragment.FootPrintFragment;
import com.zx.pzhixin.module.me.fragment.InviteFragment;
import com.zx.pzhixin.module.me.fragment.OrderFragment;
import com.zx.pzhixin.module.me.fragment.ProfitDetailFragment;
import com.zx.pzhixin.module.me.fragment.ProfitFragment;
import com.zx.pzhixin.module.me.fragment.RankFragment;
import com.zx.pzhixin.module.me.fragment.ScoreFragment;
import com.zx.pzhixin.module.me.fragment.WithdrawFragment;
import com.zx.pzhixin.module.setting.SettingFragment;
import com.zx.pzhixin.user.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@RoutePath(
        path = {},
        value = "my"
)

public final class MyRouteHandler implements RouteHandler {
    @Override
    public void handle(@NotNull Context context, @Nullable String action, @NotNull Uri uri) {
        // Fails fast when context or uri is null, before any routing.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // TextUtils.isEmpty treats null and "" alike, so both send the link to the Me tab of the
        // main screen.
        if (TextUtils.isEmpty(action)) {
            // The tab is passed as its enum ordinal, so reordering the TabItem constants changes
            // which tab opens.
            int tabIndex = TabItem.Me.ordinal();
            MainActivity.Companion companion = MainActivity.Companion;
            Activity topActivity = ActivityUtils.getTopActivity();
            // Launches from the current top activity rather than from the context that was passed
            // in.
            Intrinsics.checkExpressionValueIsNotNull(topActivity, "ActivityUtils.getTopActivity()");
            // No category id is passed (the parameter's default).
            companion.start(topActivity, tabIndex, null);
        } else {
            // Stays null for unknown actions and for the actions handled inline below, and a null
            // value opens no holder activity.
            Class fragmentClass = null;
            if (action != null) {
                switch (action) {
                    case "coupon":
                        fragmentClass = CouponFragment.class;
                        break;
                    case "profit": {
                        fragmentClass = ProfitFragment.class;
                        break;
                    }
                    case "withdraw": {
                        fragmentClass = WithdrawFragment.class;
                        break;
                    }
                    case "footprint": {
                        fragmentClass = FootPrintFragment.class;
                        break;
                    }
                    case "profit_detail": {
                        fragmentClass = ProfitDetailFragment.class;
                        break;
                    }
                    case "balance": {
                        fragmentClass = BalanceFragment.class;
                        break;
                    }
                    case "bind_tb": {
                        // Requires the context to be an AppCompatActivity, because it is cast here
                        // to reach the support fragment manager.
                        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
                        Intrinsics.checkExpressionValueIsNotNull(fm, "fm");
                        (new TaobaoAuthDialog(context, fm)).show(fm);
                        break;
                    }
                    case "fav": {
                        fragmentClass = FavoriteFragment.class;
                        break;
                    }
                    case "fans": {
                        fragmentClass = FansFragment.class;
                        break;
                    }
                    case "invite": {
                        // A user with a non-empty inviter code goes to the invite fragment. With
                        // no user or an empty code, the inviter-binding activity starts instead
                        // and fragmentClass stays null, so nothing else opens.
                        UserInfo currentUser = UserInfoManager.access.getInstance().getUserInfo();
                        String inviterCode = currentUser != null ? currentUser.getInviterCode() : null;
                        if (!TextUtils.isEmpty(inviterCode)) {
                            fragmentClass = InviteFragment.class;
                        } else {
                            BindInviterActivity.companion.start();
                        }
                        break;
                    }
                    case "order": {
                        fragmentClass = OrderFragment.class;
                        break;
                    }
                    case "score": {
                        fragmentClass = ScoreFragment.class;
                        break;
                    }
                    case "ranking": {
                        fragmentClass = RankFragment.class;
                        break;
                    }
                    case "setting": {
                        fragmentClass = SettingFragment.class;
                        break;
                    }
                    default:
                        break;
                }
            }

            if (fragmentClass != null) {
                // The arguments can be null, because only the score action builds any.
                MeFragmentHolderActivity.Companion.start(context, fragmentClass, this.createArguments(action, uri));
            }
        }
    }

    // Parses the uri's params query parameter as JSON and turns it into fragment arguments for
    // score; every other action, and a null action, gets null.
    private final Bundle createArguments(String action, Uri uri) {
        JSONObject params;
        try {
            String paramString = uri.getQueryParameter("params");
            // A missing parameter leaves params null. A malformed one makes the JSONObject
            // constructor throw JSONException, which is a checked exception.
            params = paramString != null ? new JSONObject(paramString) : null;
        } catch (Throwable e) {
            // Rethrows the parse failure unchanged without wrapping, so a bad params value
            // propagates out of handle.
            throw sneakyThrow(e);
        }

        if (action != null) {
            // A hash match alone is not proof, so equals confirms the action before the score
            // arguments are built; anything else returns null.
            switch (action.hashCode()) {
                case 109264530:
                    if (action.equals("score")) {
                        // Turns the JSONObject back into text and parses it into the score entity
                        // using the type token. When the params parameter is absent, params is
                        // null and String.valueOf passes the text "null".
                        return ScoreFragment.companion.buildArguments((ScoreSignRespEntity) JsonUtils2.fromJson(String.valueOf(params), new ScoreSignTypeToken().getType()));
                    }

                    return null;
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // method never returns normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
