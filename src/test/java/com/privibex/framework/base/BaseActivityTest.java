/*
 * Checks BaseActivity's onCreate template: the layout from initLayoutResId is inflated first, then
 * setupViews runs, then initData, and the activity is pushed onto ActivityStack until it is
 * destroyed. TemplateActivity records each step in order, so a single string compare proves both
 * the order and that the layout already existed when setupViews ran. ARouter is initialised
 * against the Robolectric application before each test.
 */
package com.privibex.framework.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privibex.framework.base.delegate.BaseApplication;
import com.zx.pzhixin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseActivityTest {

    /** Records the template steps BaseActivity.onCreate runs. */
    public static class TemplateActivity extends BaseActivity {
        /**
         * One entry per template step in call order, compared as a whole via List.toString, e.g.
         * "[setupViews:true, initData]".
         */
        final List<String> steps = new ArrayList<>();

        @Override
        public int initLayoutResId(Bundle savedInstanceState) {
            return R.layout.uikit_fragment_holder;
        }

        @Override
        public void setupViews() {
            // Records whether the holder view from the inflated layout is already findable, which
            // is true only if the layout was set before setupViews.
            steps.add("setupViews:" + (findViewById(R.id.fragment_holder) != null));
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            steps.add("initData");
        }
    }

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void onCreateStacksTheActivityAndRunsLayoutSetupViewsThenInitData() {
        ActivityController<TemplateActivity> controller = Robolectric.buildActivity(TemplateActivity.class);
        // The theme is set on the not yet created activity so that setup (create, start, resume)
        // inflates the AppCompat views with it.
        controller.get().setTheme(R.style.AppTheme);
        TemplateActivity activity = controller.setup().get();

        assertEquals("[setupViews:true, initData]", activity.steps.toString());
        assertNotNull(activity.findViewById(R.id.fragment_holder));
        // While resumed, this activity must be the top of the shared ActivityStack.
        assertSame(activity, ActivityStack.getInstance().getTopActivity());

        // Taking the activity through pause, stop and destroy must remove it from the stack, so
        // isActivityLive turns false.
        controller.pause().stop().destroy();
        assertFalse(ActivityStack.getInstance().isActivityLive(activity));
    }
}
