/*
 * Caps how much text this EditText accepts, counting either plain chars or, when divChAndEn is
 * set, a width where ASCII counts 1 and any other char counts 2. initAttrs reads the XML
 * attributes and calls setMaxLength, which installs a MaxLengthFilter that trims each incoming
 * edit to what still fits and may show a toast. getCharLength uses the same counting rule as the
 * filter.
 */
package com.privibex.uikit.widget.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.privibex.uikit.R;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 支持允许输入指定最大数量，也可根据中英文比例计算；
 */
public class LimitEditText extends AppCompatEditText {

    /**
     * Assigning this field directly does not rebuild the filter, which keeps its own copy, so use
     * setMaxLength.
     */
    public int     maxLength;
    public boolean divChAndEn; //是否按照中英文1:2长度区分文字数目；
    public boolean showToastTip; //是否在限制输入时弹出提示；
    public String  toastMsg; // 限制输入时的提示文本；

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LimitEditText);

        int maxCharLength = ta.getInt(R.styleable.LimitEditText_maxCharLength, -1);
        boolean isDivChAndEn = ta.getBoolean(R.styleable.LimitEditText_isDivChAndEn, false);
        boolean isToastTip = ta.getBoolean(R.styleable.LimitEditText_isToastTip, true);
        // Falls back to an empty message when the attribute is absent.
        String toastTipMsg = ta.getText(R.styleable.LimitEditText_toastMsg) != null ? ta.getText(R.styleable.LimitEditText_toastMsg).toString() : "";
        ta.recycle();

        divChAndEn = isDivChAndEn;
        showToastTip = isToastTip;
        toastMsg = toastTipMsg;
        setMaxLength(maxCharLength);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return super.onTouchEvent(event);
    }

    /**
     * divChAndEn is read on every call, so toggling it affects the next edit without reinstalling
     * the filter.
     */
    private int getCharCount(CharSequence str) {
        return divChAndEn ? countWidth(str) : str.length();
    }

    //中英文区分对CharSequence计算长度；
    public int countWidth(CharSequence str) {
        // Example: "ab中" gives 1 + 1 + 2 = 4; null or empty gives 0.
        if (TextUtils.isEmpty(str)) return 0;
        int s = 0;
        for (int i = 0; i < str.length(); i++) {
            char tStr = str.charAt(i);
            if (tStr <= 127)
                s++;
            else
                s += 2;
        }
        return s;
    }

    /**
     * Zero or negative, including the XML default of -1, leaves no filter; setFilters replaces the
     * whole array, so any other InputFilter set earlier is dropped.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (maxLength > 0) {
            setFilters(new InputFilter[]{new MaxLengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[0]);
        }
    }

    /**
     * 文字内容最大长度限制类(包括中文和英文);
     */
    private class MaxLengthFilter implements InputFilter {

        public int maxLength;

        public MaxLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        /**
         * @param source 即将put到文本内容集合里面的字符串信息;
         * @param dest   当前text的文本内容集合;
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // This counts the current text without the range being replaced (dstart..dend).
            int destCount = LimitEditText.this.getCharCount(dest)
                    - LimitEditText.this.getCharCount(dest.subSequence(dstart, dend));
            // Example with divChAndEn, maxLength 5, text "abc" and "中文" typed at the end:
            // destCount 3, sourceCount 4, and 7 > 5.
            int sourceCount = LimitEditText.this.getCharCount(source);
            if (destCount + sourceCount > maxLength) {
                // Clamped at 0 when the kept text already exceeds the limit, so the insertion is
                // dropped entirely.
                int restCount = Math.max(0, maxLength - destCount);
                //该截取的字符串即给出何处扣字吗
                CharSequence sourceNeed = source.subSequence(0, Math.min(restCount, source.length()));
                // Each char weighs at least 1, so a prefix of restCount chars can only be too
                // wide. In the example, "中文" is 4 wide against restCount 2 and is cut to "中".
                while (LimitEditText.this.getCharCount(sourceNeed) > restCount) {
                    sourceNeed = sourceNeed.subSequence(0, sourceNeed.length() - 1);
                }
                if (showToastTip) ToastUtils.showShort(toastMsg);
                return sourceNeed;
            }
            // Null accepts the source unchanged.
            return null;
        }
    }

    public int getCharLength() {
        return getCharCount(getText());
    }

    public int getMaxLength() {
        return maxLength;
    }
}
