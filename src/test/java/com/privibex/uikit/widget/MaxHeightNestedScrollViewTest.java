/*
 * Builds a MaxHeightNestedScrollView with maxHeight set to 100dp through an attribute set, adds
 * content three times that tall, and measures it with an unbounded height to show that the
 * measured height is capped at exactly 100dp in pixels.
 */
package com.privibex.uikit.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.privibex.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxHeightNestedScrollViewTest {

    @Test
    public void tallContentIsCappedAtMaxHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaxHeightNestedScrollView scrollView = new MaxHeightNestedScrollView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxHeight, "100dp")
                .build());
        // Converts 100dp with the same display metrics the view resolves its attribute with, so
        // the comparison holds at any density.
        int maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, activity.getResources().getDisplayMetrics());
        View content = new View(activity);
        content.setMinimumHeight(3 * maxHeight);
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Width is fixed at 200 px while height is UNSPECIFIED, leaving the maxHeight attribute as
        // the only bound on the 3 × 100dp content.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(maxHeight, scrollView.getMeasuredHeight());
    }
}
