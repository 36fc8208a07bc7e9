/*
 * Stores each new value of the day picker in the dialog's day field, where LunarConfirmListener
 * reads it. The value is the 1-based day of the month, matching the picker's range starting at 1.
 */
package app.air.popup;

import com.shawnlin.numberpicker.NumberPicker;

public final class DayChangeListener implements NumberPicker.OnValueChangeListener {
    public final LunarTimePickerDialog lunarTimePickerDialog;

    public DayChangeListener(LunarTimePickerDialog lunarTimePickerDialog) {
        this.lunarTimePickerDialog = lunarTimePickerDialog;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        this.lunarTimePickerDialog.day = newVal;
    }
}
