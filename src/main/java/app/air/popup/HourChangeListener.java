package app.air.popup;

import com.shawnlin.numberpicker.NumberPicker;

public class HourChangeListener implements NumberPicker.OnValueChangeListener {
   public final TimePickerPopup owner;

   public HourChangeListener(TimePickerPopup owner) {
      this.owner = owner;
   }

   @Override
   public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
      TimePickerPopup popup = this.owner;
      // Picker values start at 1, so a picker value of 1 maps to array index 0.
      int index = newValue - 1;
      popup.selectedIndex = index;
      String hour;
      if (popup.isDaytime) {
         hour = popup.morningHours[index];
      } else {
         hour = popup.eveningHours[index];
      }

      popup.startHour = hour;
      // This runs last so it sees the updated index and hour.
      popup.updateMinutes();
   }
}
