package com.privibex.uikit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.privibex.framework.base.BaseActivity;
import com.privibex.uikit.R;

import java.util.HashMap;

import com.privibex.framework.base.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014J\b\u0010\t\u001a\u00020\bH\u0016\u00a8\u0006\u000b",
        d2 = {"Lcom/privibex/uikit/base/FragmentHolderActivity;", "Lcom/privibex/framework/base/BaseActivity;", "()V", "initLayoutResId", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreate", "", "setupViews", "Companion", "uiKit_release"},
        k = 1,
        mv = {1, 1, 15}
)
public class FragmentHolderActivity extends BaseActivity {
    @NotNull
    public static final String FRAGMENT_NAME = "fragment_name";
    @NotNull
    public static final String FRAGMENT_BUNDLE = "fragment_bundle";
    public static final FragmentHolderActivity.Companion Companion = new FragmentHolderActivity.Companion((DefaultConstructorMarker)null);
    public HashMap viewCache;

    // Static forms of Companion.start, for Kotlin callers (which reach only the nested class by
    // the name Companion)
    public static void start(@Nullable Context context, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle bundle) {
        Companion.start(context, clazz, bundle);
    }

    public static void startFragment(@Nullable Context context, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle bundle) {
        Companion.start(context, clazz, bundle);
    }

    @Override
    public int initLayoutResId(@Nullable Bundle savedInstanceState) {
        return R.layout.uikit_fragment_holder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        if(intent != null) {
            if(savedInstanceState == null) {
                String fragmentName = intent.getStringExtra("fragment_name");
                if(fragmentName == null || !(fragmentName.length() > 0)) {
                    fragmentName = null;
                }

                Bundle bundle = (Bundle)this.getIntent().getParcelableExtra("fragment_bundle");
                Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(fragmentName);
                if(fragment == null) {
                    fragment = Fragment.instantiate((Context)this, fragmentName, bundle);
                }

                BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment)fragment : null;
                if(baseFragment != null) {
                    FragmentUtils.addFragmentToActivity(this, baseFragment, R.id.fragment_holder, baseFragment.getClass().getName());
                } else {
                    String name = this.getIntent().getStringExtra("fragment_name");
                    Intrinsics.checkExpressionValueIsNotNull(name, "intent.getStringExtra(FRAGMENT_NAME)");
                    FragmentUtils.replaceOrAddFragmentInActivity(this, name, bundle, R.id.fragment_holder);
                }
            }
        } else {
            this.finish();
        }

    }

    @Override
    public void setupViews() {
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if(viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public View getCachedView(int i) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(i);
        if(view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    public static final class Companion {
        public final void start(@Nullable Context context, @NotNull Class<? extends Fragment> clazz) {
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            this.start(context, clazz, (Bundle)null);
        }

        public final void start(@Nullable Context context, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            if(context != null) {
                Intent intent = new Intent(context, FragmentHolderActivity.class);
                intent.putExtra("fragment_name", (String)clazz.getName());
                intent.putExtra("fragment_bundle", bundle);
                context.startActivity(intent);
            }

        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
