package unnamed;

import java.util.List;

/**
 * Reacts to a first-wheel selection by refilling the second wheel. It then cascades to the third
 * wheel or reports the new selection.
 */
public class CascadePickerListener implements OnWheelItemSelectedListener {

    public final CascadeWheelPicker picker;

    public CascadePickerListener(CascadeWheelPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int position) {
        int currentItemPosition;
        // With no second level, it reports the first wheel's current item with zeros for the other
        // levels.
        if (CascadeWheelPicker.getSecondItems(this.picker) == null) {
            if (CascadeWheelPicker.getSelectChangeListener(this.picker) != null) {
                CascadeWheelPicker.getSelectChangeListener(this.picker).onOptionsSelectChanged(CascadeWheelPicker.getFirstWheel(this.picker).getCurrentItem(), 0, 0);
            }
        } else {
            // When restoring, the second wheel goes back to 0. Otherwise it keeps its position,
            // clamped to the new list's last index.
            if (!CascadeWheelPicker.isRestoreItem(this.picker)) {
                currentItemPosition = CascadeWheelPicker.getSecondWheel(this.picker).getCurrentItem();
                // Example: position 5 against a new sublist of size 3 becomes 2.
                if (currentItemPosition >= ((List) CascadeWheelPicker.getSecondItems(this.picker).get(position)).size() - 1) {
                    currentItemPosition = ((List) CascadeWheelPicker.getSecondItems(this.picker).get(position)).size() - 1;
                }
            } else {
                currentItemPosition = 0;
            }
            // The adapter is set before setCurrentItem so that the index refers to the new list.
            CascadeWheelPicker.getSecondWheel(this.picker).setAdapter(new ListWheelAdapter<>((List) CascadeWheelPicker.getSecondItems(this.picker).get(position)));
            CascadeWheelPicker.getSecondWheel(this.picker).setCurrentItem(currentItemPosition);
            if (CascadeWheelPicker.getThirdItems(this.picker) != null) {
                // Lets the second-wheel listener refill the third wheel and report the change.
                CascadeWheelPicker.getSecondWheelListener(this.picker).onItemSelected(currentItemPosition);
            } else if (CascadeWheelPicker.getSelectChangeListener(this.picker) != null) {
                CascadeWheelPicker.getSelectChangeListener(this.picker).onOptionsSelectChanged(position, currentItemPosition, 0);
            }
        }
    }
}
