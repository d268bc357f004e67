/*
 * Checks how RadiusImageView resolves corner radii from attributes and how its oval mode clips
 * drawing. A shared rv_corner_radius applies to all four corners only while no single-corner
 * attribute is given; one single-corner attribute switches to per-corner radii, so unset corners
 * fall to zero. The oval test inflates layout_setting_item, lays the icon out at 36dp square and
 * draws it into a bitmap under native graphics, so real pixel alpha can be read.
 */
package com.privibex.uikit.widget.radius;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.privibex.uikit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class RadiusImageViewTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private int dp(float value) {
        // Converts dp to pixels with the activity's display metrics, truncated to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void cornerRadiusAppliesToEveryCornerWhenNoCornerIsGiven() {
        RadiusImageView view = new RadiusImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rv_corner_radius, "6dp")
                .build());

        // Corners are read by index 0 to 3; each must carry the shared 6dp.
        for (int i = 0; i < 4; i++) {
            assertEquals(dp(6), view.getCornerRadiusAt(i), 0f);
        }
    }

    @Test
    public void oneGivenCornerLeavesOthersZeroAndOverridesSharedRadius() {
        RadiusImageView view = new RadiusImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rv_corner_radius, "6dp")
                .addAttribute(R.attr.rv_corner_radius_top_left, "8dp")
                .build());

        // Index 0 is the top-left corner, which takes its own 8dp over the shared 6dp.
        assertEquals(dp(8), view.getCornerRadiusAt(0), 0f);
        assertEquals(0f, view.getCornerRadiusAt(1), 0f);
        assertEquals(0f, view.getCornerRadiusAt(2), 0f);
        assertEquals(0f, view.getCornerRadiusAt(3), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ovalImageIsDrawnInsideTheCircle() {
        // the settings item's icon (layout_setting_item, rv_oval), shown as SettingItemLayout does
        ConstraintLayout item = new ConstraintLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.layout_setting_item, item, true);
        RadiusImageView icon = item.findViewById(R.id.setting_item_icon);
        icon.setVisibility(View.VISIBLE);
        int size = dp(36);
        icon.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        // Layout gives the view its 36dp bounds; without it the view has no size to draw into.
        icon.layout(0, 0, size, size);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));

        // Pixel (1, 1) lies outside the circle inscribed in the square, so it stays fully
        // transparent.
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        // The centre is fully opaque, so the image is drawn inside the circle.
        assertEquals(255, Color.alpha(bitmap.getPixel(size / 2, size / 2)));
    }
}
