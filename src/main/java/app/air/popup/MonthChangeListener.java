/*
 * Handles a new month value. It stores the value, rebuilds the day list for that month, then reads
 * back the day picker's current value, so day follows whatever the picker holds after its range
 * changed.
 */
package app.air.popup;

import com.shawnlin.numberpicker.NumberPicker;

public final class MonthChangeListener implements NumberPicker.OnValueChangeListener {
    public final LunarTimePickerDialog lunarTimePickerDialog;

    public MonthChangeListener(LunarTimePickerDialog lunarTimePickerDialog) {
        this.lunarTimePickerDialog = lunarTimePickerDialog;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        lunarTimePickerDialog.month = newVal;
        lunarTimePickerDialog.fillDays();
        lunarTimePickerDialog.day = lunarTimePickerDialog.binding.hourPicker.getValue();
    }
}
