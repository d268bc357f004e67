/*
 * Turns a date from DialogHelper's date picker into a birthday change on the settings fragment,
 * formatted with the pattern the caller supplies.
 */
package unnamed;

import com.zx.pzhixin.module.setting.SettingPersonalFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The birthday picked: sent as yyyy-MM-dd (the fragment's format) with user/setting type 6.
 */
public final class DatePickCallback implements DialogHelper.OnDatePickListener {
    private final SettingPersonalFragment fragment;
    private final SimpleDateFormat format;

    public DatePickCallback(SettingPersonalFragment fragment, SimpleDateFormat format) {
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public void onDatePicked(Date date) {
        // Each pick sends one change request, and the type constant selects the birthday field.
        fragment.modifyInfo(SettingPersonalFragment.TYPE_BIRTHDAY, format.format(date));
    }
}
