/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), not served by Maven Central: only the
 * members this app calls. The wheels of a linked options picker and the lists they show: the
 * second wheel shows the sublist of the first wheel's item, the third that of the second's.
 */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    public WheelView wv_option1;
    public WheelView wv_option2;
    public List<List<T>> mOptions2Items;
    public List<List<List<T>>> mOptions3Items;
    /** Whether a new first-level item puts the second wheel back to its first item. */
    public boolean isRestoreItem;
    public OnItemSelectedListener wheelListener_option2;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
}
