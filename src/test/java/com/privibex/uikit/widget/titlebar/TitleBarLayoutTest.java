/*
 * Robolectric tests of TitleBarLayout as inflated from the scan screen's layout. setUp inflates
 * it, idles the main looper and keeps the bar's first child, the content row. Children 0, 1 and 2
 * of that row are the left item, centre title and right title that the helper methods return. The
 * tests check what the XML attributes built, the height split between the row and the bottom line,
 * the title setters, the action codes passed to the listener, and per-side visibility. The last
 * test inflates a second screen to check a text-style left item.
 */
package com.privibex.uikit.widget.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.pzhixin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scan screen's title bar (activity_qr_code_scan): back image, centre title, right text. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarLayoutTest {

    private AppCompatActivity activity;
    private TitleBarLayout titleBar;
    private ViewGroup bar;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_qr_code_scan);
        shadowOf(Looper.getMainLooper()).idle();
        titleBar = activity.findViewById(R.id.qr_code_titleBar);
        // fillStatusBar is false, so the content container comes first
        bar = (ViewGroup) titleBar.getChildAt(0);
    }

    private View left() {
        return bar.getChildAt(0);
    }

    private TextView center() {
        return (TextView) bar.getChildAt(1);
    }

    private TextView right() {
        return (TextView) bar.getChildAt(2);
    }

    /**
     * Converts a value in the given TypedValue unit to pixels, so the sp and dp sizes from the XML
     * can be compared with what the views report.
     */
    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void barsAreBuiltFromAttributes() {
        assertEquals(3, bar.getChildCount());
        assertTrue(left() instanceof ImageButton);
        assertEquals("扫一扫", center().getText().toString());
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 17), center().getTextSize(), 0.01f);
        assertEquals("相册", right().getText().toString());
        assertEquals(px(TypedValue.COMPLEX_UNIT_SP, 15), right().getTextSize(), 0.01f);
        // Padding is compared as the truncated pixel int, since getPaddingRight returns an int.
        assertEquals((int) px(TypedValue.COMPLEX_UNIT_DIP, 12), right().getPaddingRight());
    }

    @Test
    public void contentAndBottomLineTogetherTakeTitleBarHeight() {
        View line = titleBar.getChildAt(1);
        assertNotNull(line);
        assertTrue(line.getHeight() >= 1);
        // The bottom line sits inside the 48dp height, not on top of it: the row height plus the
        // line height must equal 48dp.
        assertEquals((int) px(TypedValue.COMPLEX_UNIT_DIP, 48), bar.getHeight() + line.getHeight());
        // The line starts where the content row ends, so it sits directly below the row.
        assertEquals(bar.getBottom(), line.getTop());
    }

    @Test
    public void titleSettersChangeTheirText() {
        titleBar.setCenterTitle("我的二维码");
        titleBar.setRightTitle("完成");

        assertEquals("我的二维码", center().getText().toString());
        assertEquals("完成", right().getText().toString());
    }

    @Test
    public void clickOnAnItemReportsItsAction() {
        List<Integer> actions = new ArrayList<>();
        titleBar.setTitleBarListener((view, action) -> actions.add(action));

        left().performClick();
        center().performClick();
        right().performClick();

        // Left, centre and right report the action codes 1, 2 and 4, in click order;
        // setActionVisibility below takes the same code, 4, for the right side.
        assertEquals(Arrays.asList(1, 2, 4), actions);
    }

    @Test
    public void setActionVisibilityHidesOnlyThatSide() {
        titleBar.setActionVisibility(4, View.GONE);

        assertEquals(View.GONE, right().getVisibility());
        assertEquals(View.VISIBLE, left().getVisibility());
        assertEquals(View.VISIBLE, center().getVisibility());
    }

    @Test
    public void leftTextItemShowsItsDrawable() {
        // The second layout is set without idling the looper; child 0 of its content row is read
        // as a TextView whose left compound drawable must be set.
        activity.setContentView(R.layout.activity_photo_preview);
        TitleBarLayout preview = activity.findViewById(R.id.photo_preview_title);
        TextView leftText = (TextView) ((ViewGroup) preview.getChildAt(0)).getChildAt(0);

        assertNotNull(leftText.getCompoundDrawables()[0]);
    }
}
