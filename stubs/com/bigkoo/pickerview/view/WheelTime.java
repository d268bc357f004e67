/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), not served by Maven Central: only the
 * members this app calls. The month and day wheels of a date picker and the range it keeps to
 * (startYear/startMonth/startDay to endYear/endMonth/endDay); the day wheel follows the chosen month.
 */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelTime {
    public WheelView wv_month;
    public WheelView wv_day;
    public int startYear = 1900;
    public int endYear = 2100;
    public int startMonth = 1;
    public int endMonth = 12;
    public int startDay = 1;
    public int endDay = 31;
    public int currentYear;
    public ISelectTimeCallback mSelectChangeCallback;

    /**
     * Fills the day wheel with startD to endD, cut to the month's length: 31 days for a month named in
     * list_big, 30 for one in list_little, else February of year_num. The chosen day stays where it still is.
     */
    public void setReDay(int year_num, int monthNum, int startD, int endD, List<String> list_big,
                         List<String> list_little) {
        int currentItem = wv_day.getCurrentItem();
        int monthDays;
        if (list_big.contains(String.valueOf(monthNum))) {
            monthDays = 31;
        } else if (list_little.contains(String.valueOf(monthNum))) {
            monthDays = 30;
        } else {
            monthDays = (year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0 ? 29 : 28;
        }
        wv_day.setAdapter(new NumericWheelAdapter(startD, Math.min(endD, monthDays)));
        wv_day.setCurrentItem(Math.max(0, Math.min(currentItem, wv_day.getAdapter().getItemsCount() - 1)));
    }
}
