/*
 * Reacts to the hour picker by storing the chosen index and hour string on the owner and then
 * refreshing the minute choices.
 */
package app.air.popup;

import com.shawnlin.numberpicker.NumberPicker;

public class HourChangeListener implements NumberPicker.OnValueChangeListener {
   public final TimePickerPopup owner;

   public HourChangeListener(TimePickerPopup owner) {
      this.owner = owner;
   }

   @Override
   public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
      // Picker values are 1-based, so value 3 selects index 2 of the morning or evening hour
      // array, chosen by isDaytime.
      int index = newValue - 1;
      owner.selectedIndex = index;
      String hour;
      if (owner.isDaytime) {
         hour = owner.morningHours[index];
      } else {
         hour = owner.eveningHours[index];
      }

      owner.startHour = hour;
      owner.updateMinutes();
   }
}
