/*
 * Reacts to a new selection on the year wheel of a date picker. It stores the chosen year in the
 * picker, rebuilds the month wheel for the months that year allows, keeps the month index inside
 * the new range and then rebuilds the day wheel through setReDay with the day limits for that year
 * and month. The two lists go unchanged to every setReDay call. At the end, the picker's change
 * callback runs if one is set.
 */
package unnamed;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

public class WheelDateChangeListener implements OnItemSelectedListener {

    public final WheelTime picker;
    public final List markedDays;
    public final List disabledDays;

    public WheelDateChangeListener(WheelTime picker,
                            List list,
                            List list2) {
        this.picker = picker;
        this.markedDays = list;
        this.disabledDays = list2;
    }

    @Override
    public void onItemSelected(int position) {
        // Position 0 of the year wheel is startYear; for example, startYear 2020 and position 3
        // give 2023.
        int year = position + this.picker.startYear;
        this.picker.currentYear = year;
        // The month index is read before the adapter is replaced, so the previous selection
        // carries over whenever it still fits.
        int currentItem = this.picker.wv_month.getCurrentItem();
        // A range inside a single year: months run from startMonth to endMonth, and both day
        // limits can apply.
        if (this.picker.startYear == this.picker.endYear) {
            this.picker.wv_month.setAdapter(new NumericWheelAdapter(this.picker.startMonth, this.picker.endMonth));
            // An index past the end of the shorter new month list is clamped to its last item; for
            // example, index 11 with months 9 to 12 becomes index 3, which is month 12.
            if (currentItem > this.picker.wv_month.getAdapter().getItemsCount() - 1) {
                currentItem = this.picker.wv_month.getAdapter().getItemsCount() - 1;
                this.picker.wv_month.setCurrentItem(currentItem);
            }
            // This adapter starts at startMonth, so the index is offset by it rather than by 1.
            int month = currentItem + this.picker.startMonth;
            // Start and end fall in the same month, so the days run from startDay to endDay.
            if (this.picker.startMonth == this.picker.endMonth) {
                WheelTime picker = this.picker;
                picker.setReDay(year, month, this.picker.startDay, this.picker.endDay, this.markedDays, this.disabledDays);
            } else if (month == this.picker.startMonth) {
                WheelTime picker = this.picker;
                // 31 is the fixed upper day limit for any month not cut by the end date, and
                // setReDay receives it unchanged.
                picker.setReDay(year, month, this.picker.startDay, 31, this.markedDays, this.disabledDays);
            } else if (month == this.picker.endMonth) {
                WheelTime picker = this.picker;
                picker.setReDay(year, month, 1, this.picker.endDay, this.markedDays, this.disabledDays);
            } else {
                this.picker.setReDay(year, month, 1, 31, this.markedDays, this.disabledDays);
            }
        } else if (year == this.picker.startYear) {
            // First year of the range: months run from startMonth to December, and only the first
            // month is cut by startDay.
            this.picker.wv_month.setAdapter(new NumericWheelAdapter(this.picker.startMonth, 12));
            if (currentItem > this.picker.wv_month.getAdapter().getItemsCount() - 1) {
                currentItem = this.picker.wv_month.getAdapter().getItemsCount() - 1;
                this.picker.wv_month.setCurrentItem(currentItem);
            }
            int month = currentItem + this.picker.startMonth;
            if (month == this.picker.startMonth) {
                WheelTime picker = this.picker;
                picker.setReDay(year, month, this.picker.startDay, 31, this.markedDays, this.disabledDays);
            } else {
                this.picker.setReDay(year, month, 1, 31, this.markedDays, this.disabledDays);
            }
        } else if (year == this.picker.endYear) {
            // Last year of the range: months run from January to endMonth, and only the last month
            // is cut by endDay.
            this.picker.wv_month.setAdapter(new NumericWheelAdapter(1, this.picker.endMonth));
            if (currentItem > this.picker.wv_month.getAdapter().getItemsCount() - 1) {
                currentItem = this.picker.wv_month.getAdapter().getItemsCount() - 1;
                this.picker.wv_month.setCurrentItem(currentItem);
            }
            // This adapter starts at 1, so the month is the index plus 1.
            int month = currentItem + 1;
            if (month == this.picker.endMonth) {
                WheelTime picker = this.picker;
                picker.setReDay(year, month, 1, this.picker.endDay, this.markedDays, this.disabledDays);
            } else {
                this.picker.setReDay(year, month, 1, 31, this.markedDays, this.disabledDays);
            }
        } else {
            // A middle year offers all twelve months with day limits 1 to 31; there is no clamp
            // here, and the month is read from the wheel after the new adapter is set.
            this.picker.wv_month.setAdapter(new NumericWheelAdapter(1, 12));
            WheelTime picker = this.picker;
            picker.setReDay(year, 1 + this.picker.wv_month.getCurrentItem(), 1, 31, this.markedDays, this.disabledDays);
        }
        // The callback is optional; when it is null, the wheels change without any notification.
        if (this.picker.mSelectChangeCallback != null) {
            this.picker.mSelectChangeCallback.onTimeSelectChanged();
        }
    }

}
