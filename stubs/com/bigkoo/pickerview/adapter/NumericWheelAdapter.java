/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), not served by Maven Central: only the
 * members this app calls. The numbers from minValue to maxValue.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemsCount() ? minValue + index : 0;
    }
}
