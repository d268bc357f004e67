package com.zx.pzhixin.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.privibex.uikit.base.FragmentHolderActivity;
import com.zx.pzhixin.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImmersionBarOptions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u0000 \u00052\u00020\u0001:\u0001\u0005B\u0005¢\u0006\u0002\u0010\u0002J\n\u0010\u0003\u001a\u0004\u0018\u00010\u0004H\u0016¨\u0006\u0006"},
        d2 = {"Lcom/zx/pzhixin/module/me/activity/MeFragmentHolderActivity;", "Lcom/privibex/uikit/base/FragmentHolderActivity;", "()V", "applyImmersionBar", "Lcom/privibex/framework/integration/ImmersionBarOptions;", "Companion", "app_release"},
        k = 1,
        mv = {1, 1, 15}
)
public final class MeFragmentHolderActivity extends FragmentHolderActivity {
    public static final Companion Companion;
    public static final Companion companion;
    public static final Companion Companion2;
    public HashMap viewCache14;

    @Override
    public void clearViewCache() {
        if (null != viewCache14) viewCache14.clear();
    }

    @Override
    @Nullable
    public ImmersionBarOptions applyImmersionBar() {
        return (new ImmersionBarOptions.Builder()).setFitsSystemWindows(true).setStatusBarColor(R.color.color_ededed).setStatusBarDarkFont(true).build();
    }

    @Override
    public View getCachedView(int id) {
        if (viewCache14 == null) {
            viewCache14 = new HashMap();
        }

        View result = (View) viewCache14.get(id);
        if (result == null) {
            result = findViewById(id);
            viewCache14.put(id, result);
            return result;
        }
        return result;
    }

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
        companion = Companion;
        Companion2 = Companion;
    }

    public static void start(@Nullable Context context, @NotNull Class<? extends Fragment> clazz) {
        Companion.start(context, clazz, null);
    }

    public static void start(@Nullable Context context, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle bundle) {
        Companion.start(context, clazz, bundle);
    }

    public static final class Companion {
        public final void start(@Nullable Context context, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            if (context != null) {
                Intent intent = new Intent(context, MeFragmentHolderActivity.class);
                intent.putExtra("fragment_name", clazz.getName());
                intent.putExtra("fragment_bundle", bundle);
                context.startActivity(intent);
            }

        }

        // Passes a null bundle when the bundle argument is flagged as omitted in mask.
        public static void start$default(MeFragmentHolderActivity.Companion companion, Context context, Class clazz, Bundle bundle, int mask, Object marker) {
            if ((mask & 4) != 0) {
                bundle = (Bundle)null;
            }

            companion.start(context, clazz, bundle);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
