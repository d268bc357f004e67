/*
 * Reacts to a change on the first wheel of a cascading picker, reading and writing the picker's
 * fields directly. With no second-level data, it only reports the first wheel's index. Otherwise
 * it loads the sub-list for the chosen position into the second wheel and keeps that wheel's index
 * inside the new list. It then passes the index to the second wheel's listener when third-level
 * data exists, or else reports both indexes to the change listener.
 */
package unnamed;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.WheelOptions;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

public class CascadePickerListener implements OnItemSelectedListener {

    public final WheelOptions picker;

    public CascadePickerListener(WheelOptions picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int position) {
        int currentItemPosition;
        if (this.picker.mOptions2Items == null) {
            if (this.picker.optionsSelectChangeListener != null) {
                this.picker.optionsSelectChangeListener.onOptionsSelectChanged(this.picker.wv_option1.getCurrentItem(), 0, 0);
            }
        } else {
            if (!this.picker.isRestoreItem) {
                currentItemPosition = this.picker.wv_option2.getCurrentItem();
                // Clamps to the last index of the new sub-list: with current item 5 and a new list
                // of 3 items, the index becomes 2.
                if (currentItemPosition >= ((List) this.picker.mOptions2Items.get(position)).size() - 1) {
                    currentItemPosition = ((List) this.picker.mOptions2Items.get(position)).size() - 1;
                }
            } else {
                // When isRestoreItem is set, the second wheel goes back to index 0 instead of
                // keeping its position.
                currentItemPosition = 0;
            }
            this.picker.wv_option2.setAdapter(new ArrayWheelAdapter<>((List) this.picker.mOptions2Items.get(position)));
            this.picker.wv_option2.setCurrentItem(currentItemPosition);
            if (this.picker.mOptions3Items != null) {
                // Hands the new second index to the second wheel's listener so the third level
                // follows; the change listener is not called on this branch.
                this.picker.wheelListener_option2.onItemSelected(currentItemPosition);
            } else if (this.picker.optionsSelectChangeListener != null) {
                this.picker.optionsSelectChangeListener.onOptionsSelectChanged(position, currentItemPosition, 0);
            }
        }
    }
}
