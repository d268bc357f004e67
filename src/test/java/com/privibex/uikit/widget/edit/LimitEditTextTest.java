/*
 * Builds LimitEditText from the maxCharLength, isDivChAndEn and toastMsg attributes and checks how
 * it counts and cuts text. With division on, a Chinese character counts two and any other one;
 * with it off every character counts one. Text past maxCharLength is cut to the longest prefix
 * that fits, and the toastMsg text is shown as a toast.
 */
package com.privibex.uikit.widget.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;

import com.privibex.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LimitEditTextTest {

    /**
     * Each call builds its own activity and view from an attribute set, so the limits stay
     * separate between tests.
     */
    private LimitEditText limitEdit(int maxCharLength, boolean divChAndEn) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxCharLength, String.valueOf(maxCharLength))
                .addAttribute(R.attr.isDivChAndEn, String.valueOf(divChAndEn))
                .addAttribute(R.attr.toastMsg, "最多输入" + maxCharLength + "个字符")
                .build();
        return new LimitEditText(activity, attrs);
    }

    @Test
    public void chineseCountsTwoAndOthersOne() {
        LimitEditText edit = limitEdit(10, true);

        // "a" + "b" + "中" counts 1 + 1 + 2 = 4.
        edit.setText("ab中");

        assertEquals(4, edit.getCharLength());
    }

    @Test
    public void inputPastMaxCharLengthIsCut() {
        LimitEditText edit = limitEdit(6, true);

        // Limit 6: "ab中文" counts 1 + 1 + 2 + 2 = 6 and adding "字" would make 8, so the text is cut
        // after "文".
        edit.setText("ab中文字");

        assertEquals("ab中文", edit.getText().toString());
    }

    @Test
    public void withoutDivisionEveryCharCountsOne() {
        LimitEditText edit = limitEdit(4, false);

        // Division off with limit 4: five characters count five, so the fifth is cut.
        edit.setText("中文中文中");

        assertEquals("中文中文", edit.getText().toString());
    }

    @Test
    public void cutInputShowsToastMessage() {
        LimitEditText edit = limitEdit(6, true);

        edit.setText("ab中文字");
        // Idling the main looper lets the toast be shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("最多输入6个字符", ShadowToast.getTextOfLatestToast());
    }
}
