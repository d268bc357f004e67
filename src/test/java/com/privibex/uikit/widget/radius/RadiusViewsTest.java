/*
 * Robolectric tests of the rounded-background views. giftButton inflates a layout holding a
 * RadiusTextView and reads its background. That background must be a GradientDrawable carrying the
 * 20dp radius and the colour the layout gave as android:background, and setBackgroundColor must
 * recolour that same drawable in place. Circle mode is checked after a real layout pass, and
 * delegate padding is checked on two container types. Each test gets a fresh activity from setUp,
 * and dp converts through that activity's display metrics, so expected values follow the emulated
 * density.
 */
package com.privibex.uikit.widget.radius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privibex.uikit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Radius* views that draw their background through RadiusDelegate. */
@RunWith(RobolectricTestRunner.class)
public class RadiusViewsTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Converts dp to pixels with the activity's metrics; at density 2, for example, dp(20) gives
     * 40.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /**
     * Inflates the layout into the activity and returns the view whose id is android.R.id.text1;
     * the layout comes from the app module's R, not from this library's R.
     */
    private RadiusTextView giftButton() {
        // the gift dialog's claim button: rv_radius 20dp over android:background #FFE082
        activity.setContentView(com.zx.pzhixin.R.layout.dialog_gift);
        // Runs the work that inflation posted to the main looper before any background is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(android.R.id.text1);
    }

    @Test
    public void plainColourBackgroundBecomesRoundedFill() {
        GradientDrawable background = (GradientDrawable) giftButton().getBackground();

        assertEquals(dp(20), background.getCornerRadius(), 0.01f);
        assertEquals(Color.parseColor("#FFE082"), background.getColor().getDefaultColor());
    }

    @Test
    public void setBackgroundColorRecoloursTheRoundedBackground() {
        RadiusTextView button = giftButton();
        GradientDrawable background = (GradientDrawable) button.getBackground();

        button.setBackgroundColor(Color.GRAY);

        // The instance must stay the same: the colour change goes into the existing rounded
        // drawable instead of replacing it with a plain colour, which is why the radius below is
        // still 20dp.
        assertSame(background, button.getBackground());
        assertEquals(Color.GRAY, background.getColor().getDefaultColor());
        assertEquals(dp(20), background.getCornerRadius(), 0.01f);
    }

    @Test
    public void circleModeRadiusIsHalfTheLaidOutHeight() {
        RadiusFrameLayout layout = new RadiusFrameLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rv_isCircle, "true")
                .addAttribute(R.attr.rv_radius, "4dp")
                .addAttribute(R.attr.rv_backgroundColor, "#FF5000")
                .build());
        FrameLayout root = new FrameLayout(activity);
        root.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dp(40)));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        GradientDrawable background = (GradientDrawable) layout.getBackground();
        assertEquals((int) dp(40), layout.getHeight());
        // Circle mode overrides rv_radius: with a 40px height, for instance, the radius must be
        // exactly 20, not the 4dp given. The expected side uses integer division, so an odd height
        // rounds down.
        assertEquals(layout.getHeight() / 2, background.getCornerRadius(), 0f);
    }

    @Test
    public void delegatePaddingSetsEachSide() {
        RadiusFrameLayout frame = new RadiusFrameLayout(activity);
        RadiusConstraintLayout constraint = new RadiusConstraintLayout(activity);
        // The four arguments land on top, bottom, right and left in that order, as asserted below,
        // not in the platform's left, top, right, bottom order.
        frame.setDelegatePadding(1, 2, 3, 4);
        constraint.setDelegatePadding(1, 2, 3, 4);

        for (ViewGroup layout : new ViewGroup[]{frame, constraint}) {
            assertEquals(1, layout.getPaddingTop());
            assertEquals(2, layout.getPaddingBottom());
            assertEquals(3, layout.getPaddingRight());
            assertEquals(4, layout.getPaddingLeft());
        }
    }
}
