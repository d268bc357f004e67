/*
 * Shows the clear button as the right compound drawable and keeps it in step with focus and text.
 * The text watcher and onFocusChanged both call updateClearButton, which puts the drawable in the
 * right slot only while the field is focused and not empty. onTouchEvent treats an ACTION_UP over
 * the button's span as a clear tap, and only while the slot holds this exact drawable instance.
 */
package com.privibex.uikit.widget.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.privibex.uikit.R;

/**
 * An edit text with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.lists_ic_edit_clear);
        // setCompoundDrawables uses the drawable's own bounds, so without these the icon would be
        // drawn at zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // The gap is at least half the icon's width. A 48px icon gives at least 24px between text
        // and icon.
        setCompoundDrawablePadding(Math.max(getCompoundDrawablePadding(), clearDrawable.getIntrinsicWidth() / 2));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // Brings the slots in line right away. This replaces any right drawable set from XML with
        // nothing unless the field is already focused and has text.
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting counts as a tap. Down and move events go to super as usual.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearButtonShown()) {
            // The button takes the end of the field, from its left edge to the right padding.
            int buttonStart = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            // Example: width 600, right padding 20, icon 48 gives buttonStart 532, so an up at any
            // x of 532 or more clears, including over the padding.
            if (event.getX() >= buttonStart) {
                // The text change fires afterTextChanged, which hides the button again.
                setText("");
                // Consuming the up keeps super from handling it as a normal tap on the text.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearButtonShown() {
        // Compared by identity, so a different drawable in the right slot never counts as the
        // button.
        return clearDrawable != null && getCompoundDrawables()[2] == clearDrawable;
    }

    private void updateClearButton() {
        // Keeps the left, top and bottom drawables and replaces only the right one.
        Drawable[] drawables = getCompoundDrawables();
        boolean show = clearDrawable != null && hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }
}
