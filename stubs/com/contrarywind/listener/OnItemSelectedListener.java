/*
 * Stand-in for WheelView 4.1 (com.contrarywind), the wheel under Android-PickerView, not served by Maven
 * Central: only the members this app calls.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
