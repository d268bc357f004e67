/*
 * Stand-in for WheelView 4.1 (com.contrarywind), the wheel under Android-PickerView, not served by Maven
 * Central: only the members this app calls. A wheel of its adapter's items, shown with the platform's NumberPicker;
 * the current item is the index of the shown value.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter adapter;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        String[] labels = new String[Math.max(1, adapter.getItemsCount())];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = i < adapter.getItemsCount() ? String.valueOf(adapter.getItem(i)) : "";
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int currentItem) {
        setValue(currentItem);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}
