/*
 * Handles a new year value. It stores the value, rebuilds the day list (the month's length can
 * change with the year, as in February), then reads back the day picker's current value into day.
 */
package app.air.popup;

import com.shawnlin.numberpicker.NumberPicker;

public final class YearChangeListener implements NumberPicker.OnValueChangeListener {
    public final LunarTimePickerDialog lunarTimePickerDialog;

    public YearChangeListener(LunarTimePickerDialog lunarTimePickerDialog) {
        this.lunarTimePickerDialog = lunarTimePickerDialog;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        this.lunarTimePickerDialog.year = newVal;
        lunarTimePickerDialog.fillDays();
        lunarTimePickerDialog.day = lunarTimePickerDialog.binding.hourPicker.getValue();
    }
}
