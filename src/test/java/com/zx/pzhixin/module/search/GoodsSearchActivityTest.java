/*
 * Drives the goods search screen end to end under Robolectric. Navigate() starts an intent, and
 * the test builds the activity from it. It waits for six hot words and the banner, then switches
 * to a different batch. A keyword submitted through the editor's search action must add a history
 * row, start the results screen and reach the history cache. Clearing through the confirm dialog
 * must then empty both the views and the cache. The clear step depends on the earlier search
 * having filled the history, so the steps must stay in this order.
 */
package com.zx.pzhixin.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.privibex.framework.base.delegate.BaseApplication;
import com.privibex.uikit.base.FragmentHolderActivity;
import com.privibex.uikit.widget.edit.ClearEditText;
import com.zx.pzhixin.R;
import server.AppTesting;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CacheHistoryTask;
import unnamed.CacheManager;
import unnamed.KeywordListTypeToken;

/** The search screen (/home/search): hot words and banner, a search into the history, clearing it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GoodsSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTesting.setUp();
    }

    @Test
    public void hotWordsSearchHistoryAndClear() throws Exception {
        GoodsSearchActivity.Companion.navigate();
        // navigate() takes no context, so its intent is read from the application's shadow rather
        // than an activity's; the same intent is reused to build the activity so the screen sees
        // the extras the route set.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), route.getComponent().getClassName());

        GoodsSearchActivity activity = Robolectric.buildActivity(GoodsSearchActivity.class, route).setup().get();
        FlexboxLayout hot = activity.findViewById(R.id.goods_search_hot_fbl);
        // Hot words arrive asynchronously, so the count is polled through AppTesting.await instead
        // of asserted at once.
        AppTesting.await("hot words", () -> hot.getChildCount() == 6);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.goods_search_banner).getVisibility());
        // The first word is kept so the switch can be detected by a change of text, since the
        // child count alone may stay at six.
        String firstHot = ((TextView) hot.getChildAt(0)).getText().toString();

        activity.findViewById(R.id.goods_search_hot_switch).performClick();
        AppTesting.await("next batch", () -> hot.getChildCount() > 0
                && !firstHot.equals(((TextView) hot.getChildAt(0)).getText().toString()));

        ClearEditText edit = activity.findViewById(R.id.search_edit);
        edit.setText("耳机");
        // The history row and the results intent are asserted straight after the IME search
        // action, so that part runs synchronously; only the cache write below is awaited.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FlexboxLayout history = activity.findViewById(R.id.goods_search_history_fbl);
        assertEquals(1, history.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.goods_search_history_clear).getVisibility());
        // Results open through FragmentHolderActivity, so the check is on the fragment name and
        // bundle extras, not on the component class.
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryListFragment.class.getName(), results.getStringExtra(FragmentHolderActivity.FRAGMENT_NAME));
        assertEquals("耳机", results.getBundleExtra(FragmentHolderActivity.FRAGMENT_BUNDLE)
                .getString(CategoryListFragment.SEARCH_CONTENT_ARG));
        // The keyword list is written to the cache later than the views update, so the test polls
        // until the entry exists.
        AppTesting.await("history cached", () -> CacheManager.instance.get(activity, CacheHistoryTask.KEY,
                new KeywordListTypeToken().getType()) != null);

        activity.findViewById(R.id.goods_search_history_clear).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.goods_search_history_title).getVisibility());
        // Clearing must leave an empty list under the key rather than remove it, which is why the
        // check needs both non-null and empty.
        AppTesting.await("history cleared", () -> {
            Object cached = CacheManager.instance.get(activity, CacheHistoryTask.KEY, new KeywordListTypeToken().getType());
            return cached != null && ((java.util.List<?>) cached).isEmpty();
        });
        // Clearing the history must leave the hot words panel filled.
        assertNotEquals(0, hot.getChildCount());
    }
}
