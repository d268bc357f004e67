/*
 * Drives CustomMaterialHeader directly, with a SmartRefreshLayout only as the layout it is
 * attached to, and reads its progress bar's translation and scale. The bar follows the pull one to
 * one up to circleSize and then moves at half the extra distance; after a finished refresh it
 * stays put on release and resets only when a new pull starts.
 */
package com.privibex.uikit.smartrefresh.header;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomMaterialHeaderTest {

    private SmartRefreshLayout refreshLayout;
    private CustomMaterialHeader header;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        refreshLayout = new SmartRefreshLayout(activity);
        header = new CustomMaterialHeader(activity);
        refreshLayout.setRefreshHeader(header);
    }

    @Test
    public void barFollowsThePullThenMovesAtHalfSpeed() {
        // circleSize is the unit for the offsets and expected translations below.
        int circleSize = header.circleSize;

        // Half a circle of pull is within circleSize, so the bar moves with it: translation
        // circleSize / 2.
        header.onMoving(true, 0f, circleSize / 2, 0, 0);
        assertEquals(circleSize / 2, header.progressBar.getTranslationY(), 0f);

        // A pull of 2 × circleSize gives circleSize for the first part plus half of the remaining
        // circleSize, i.e. 1.5 × circleSize.
        header.onMoving(true, 0f, 2 * circleSize, 0, 0);
        assertEquals(circleSize / 2 + circleSize, header.progressBar.getTranslationY(), 0f);
    }

    @Test
    public void finishedBarStaysOnReleaseUntilTheNextPull() {
        header.onMoving(true, 0f, header.circleSize, 0, 0);
        // The refresh finishes while the bar is at circleSize.
        header.onFinish(refreshLayout, true);

        // Release (not dragging, offset 0) after the finish leaves the bar at circleSize instead
        // of following the offset back.
        header.onMoving(false, 0f, 0, 0, 0);
        assertEquals(header.circleSize, header.progressBar.getTranslationY(), 0f);

        // Starting a new pull from None resets translation to 0 and scale to 1.
        header.onStateChanged(refreshLayout, RefreshState.None, RefreshState.PullDownToRefresh);
        assertEquals(0f, header.progressBar.getTranslationY(), 0f);
        assertEquals(1f, header.progressBar.getScaleX(), 0f);
    }
}
