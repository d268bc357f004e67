/*
 * Drives the special-subject screen under Robolectric. It routes to /home/subject with sid 1 and
 * checks that the route resolves to SpecialSubjectActivity. It then builds that activity from the
 * captured intent and waits for the loaded title before checking the tabs, the first tab's goods
 * and the grid/list toggle.
 */
package com.zx.pzhixin.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.privibex.framework.base.delegate.BaseApplication;
import com.zx.pzhixin.R;
import server.AppTesting;
import com.zx.pzhixin.module.home.widget.GridToListRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A special subject (/home/subject, sid): title and tabs, each tab's goods, and the grid/list switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SpecialSubjectActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTesting.setUp();
    }

    @Test
    public void subjectTabsGoodsAndListStyle() throws Exception {
        // Routing through ARouter instead of building the activity directly also checks that the
        // path is registered; Robolectric only records the start, so the next line reads the
        // intent back.
        ARouter.getInstance().build("/home/subject").withString("sid", "1").navigation();
        // getNextStartedActivity pops the recorded intent, which carries the sid extra, so the
        // activity built below gets the same input a real navigation gives it.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SpecialSubjectActivity.class.getName(), route.getComponent().getClassName());

        // setup runs create, start, post-create, resume and visible, so the views exist; the title
        // is still awaited rather than asserted directly.
        SpecialSubjectActivity activity = Robolectric.buildActivity(SpecialSubjectActivity.class, route).setup().get();
        TextView title = activity.findViewById(R.id.subject_title_tv);
        // contentEquals compares the CharSequence from getText without needing it to be a String,
        // so a styled text still matches.
        AppTesting.await("subject loaded", () -> "夏日特惠专场".contentEquals(title.getText()));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Page count and tab count are both checked at 4, so pages and tabs that fall out of step
        // fail here.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, ((SlidingTabLayout) activity.findViewById(R.id.slidingTabLayout)).getTabCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.subject_change_list_style).getVisibility());

        // the first tab (全部) lists the subject's goods, a page of 5 first
        SubjectListFragment first = (SubjectListFragment) pager.getAdapter().instantiateItem(pager, 0);
        // instantiateItem hands back the page fragment for position 0; the condition needs both
        // its view and exactly 5 rows.
        AppTesting.await("first tab's goods", () -> first.getView() != null
                && ((GridToListRecyclerView) first.getView().findViewById(R.id.subject_rcv)).getData().size() == 5);
        // Read after the wait, so getView is not null here.
        GridToListRecyclerView goods = first.getView().findViewById(R.id.subject_rcv);
        // The list starts in grid form, so the click below has a state to change.
        assertTrue(goods.isGridStyle());

        activity.findViewById(R.id.subject_change_list_style).performClick();
        // performClick runs the listener at once, but anything it posts to the main looper runs
        // only on idle, so the checks come after this.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The toggle's checked state and the list style move together: checked means list style.
        assertTrue(((CheckedTextView) activity.findViewById(R.id.subject_grid_to_list)).isChecked());
        assertEquals(false, goods.isGridStyle());
    }
}
