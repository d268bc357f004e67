package unnamed;

import java.util.List;

/**
 * Year-wheel listener. It rebuilds the month range for the chosen year, clamps the month
 * selection, refreshes the day range and then notifies the change callback.
 */
public class WheelDateChangeListener implements WheelItemListener {

    public final DateWheelPicker picker;
    public final List markedDays;
    public final List disabledDays;

    public WheelDateChangeListener(DateWheelPicker picker,
                            List list,
                            List list2) {
        this.picker = picker;
        this.markedDays = list;
        this.disabledDays = list2;
    }

    @Override
    public void onChanged(int position) {
        // position is an offset from startYear, so position 0 is startYear.
        int year = position + DateWheelPicker.startYearOf(this.picker);
        DateWheelPicker.setCurrentYear(this.picker, year);
        // Read before the adapter is replaced, so the old month index is kept wherever it is still
        // valid.
        int currentItem = DateWheelPicker.monthWheelOf(this.picker).getCurrentItem();
        // When the range spans one year, months run from startMonth to endMonth, and days are
        // bounded by startDay and endDay only in the edge months.
        if (DateWheelPicker.startYearOf(this.picker) == DateWheelPicker.endYearOf(this.picker)) {
            DateWheelPicker.monthWheelOf(this.picker).setAdapter(new NumericRangeAdapter(DateWheelPicker.startMonthOf(this.picker), DateWheelPicker.endMonthOf(this.picker)));
            // Clamps to the last month. For example, old index 11 on a 3-month list becomes 2.
            if (currentItem > DateWheelPicker.monthWheelOf(this.picker).getAdapter().getItemsCount() - 1) {
                currentItem = DateWheelPicker.monthWheelOf(this.picker).getAdapter().getItemsCount() - 1;
                DateWheelPicker.monthWheelOf(this.picker).setCurrentItem(currentItem);
            }
            // Here index 0 is startMonth, not January.
            int month = currentItem + DateWheelPicker.startMonthOf(this.picker);
            // When a single month is left, both day bounds apply at once.
            if (DateWheelPicker.startMonthOf(this.picker) == DateWheelPicker.endMonthOf(this.picker)) {
                DateWheelPicker picker = this.picker;
                DateWheelPicker.updateDays(picker, year, month, DateWheelPicker.startDayOf(this.picker), DateWheelPicker.endDayOf(this.picker), this.markedDays, this.disabledDays);
            } else if (month == DateWheelPicker.startMonthOf(this.picker)) {
                DateWheelPicker picker = this.picker;
                DateWheelPicker.updateDays(picker, year, month, DateWheelPicker.startDayOf(this.picker), 31, this.markedDays, this.disabledDays);
            } else if (month == DateWheelPicker.endMonthOf(this.picker)) {
                DateWheelPicker picker = this.picker;
                DateWheelPicker.updateDays(picker, year, month, 1, DateWheelPicker.endDayOf(this.picker), this.markedDays, this.disabledDays);
            } else {
                DateWheelPicker.updateDays(this.picker, year, month, 1, 31, this.markedDays, this.disabledDays);
            }
        } else if (year == DateWheelPicker.startYearOf(this.picker)) {
            // In the first year, months start at startMonth, and only that month starts at
            // startDay.
            DateWheelPicker.monthWheelOf(this.picker).setAdapter(new NumericRangeAdapter(DateWheelPicker.startMonthOf(this.picker), 12));
            if (currentItem > DateWheelPicker.monthWheelOf(this.picker).getAdapter().getItemsCount() - 1) {
                currentItem = DateWheelPicker.monthWheelOf(this.picker).getAdapter().getItemsCount() - 1;
                DateWheelPicker.monthWheelOf(this.picker).setCurrentItem(currentItem);
            }
            int month = currentItem + DateWheelPicker.startMonthOf(this.picker);
            if (month == DateWheelPicker.startMonthOf(this.picker)) {
                DateWheelPicker picker = this.picker;
                DateWheelPicker.updateDays(picker, year, month, DateWheelPicker.startDayOf(this.picker), 31, this.markedDays, this.disabledDays);
            } else {
                DateWheelPicker.updateDays(this.picker, year, month, 1, 31, this.markedDays, this.disabledDays);
            }
        } else if (year == DateWheelPicker.endYearOf(this.picker)) {
            // In the last year, months run from 1 to endMonth, and only that month ends at endDay.
            DateWheelPicker.monthWheelOf(this.picker).setAdapter(new NumericRangeAdapter(1, DateWheelPicker.endMonthOf(this.picker)));
            if (currentItem > DateWheelPicker.monthWheelOf(this.picker).getAdapter().getItemsCount() - 1) {
                currentItem = DateWheelPicker.monthWheelOf(this.picker).getAdapter().getItemsCount() - 1;
                DateWheelPicker.monthWheelOf(this.picker).setCurrentItem(currentItem);
            }
            // This list starts at month 1, so the month is the index plus 1.
            int month = currentItem + 1;
            if (month == DateWheelPicker.endMonthOf(this.picker)) {
                DateWheelPicker picker = this.picker;
                DateWheelPicker.updateDays(picker, year, month, 1, DateWheelPicker.endDayOf(this.picker), this.markedDays, this.disabledDays);
            } else {
                DateWheelPicker.updateDays(this.picker, year, month, 1, 31, this.markedDays, this.disabledDays);
            }
        } else {
            // Middle years show all 12 months and days 1 to 31. No clamp is needed because every
            // month list has at most 12 items.
            DateWheelPicker.monthWheelOf(this.picker).setAdapter(new NumericRangeAdapter(1, 12));
            DateWheelPicker picker = this.picker;
            DateWheelPicker.updateDays(picker, year, 1 + DateWheelPicker.monthWheelOf(this.picker).getCurrentItem(), 1, 31, this.markedDays, this.disabledDays);
        }
        // The callback is optional; when it is null, no notification is sent.
        if (DateWheelPicker.changeCallbackOf(this.picker) != null) {
            DateWheelPicker.changeCallbackOf(this.picker).onTimeChanged();
        }
    }

}
