/*
 * Stand-in for WheelView 4.1 (com.contrarywind), the wheel under Android-PickerView, not served by Maven
 * Central: only the members this app calls.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
