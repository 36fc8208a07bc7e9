package app.air.popup;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Reacts to the minute picker by copying the matching entry of minuteValues into the owner's
 * startMinute.
 */
public class MinuteChangeListener implements NumberPicker.OnValueChangeListener {
   public final TimePickerPopup owner;

   public MinuteChangeListener(TimePickerPopup owner) {
      this.owner = owner;
   }

   @Override
   public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
      // When the chosen hour index is the last slot of morningHours, the minute is left as it was.
      // Otherwise value 1 maps to minuteValues[0].
      if (this.owner.selectedIndex != this.owner.morningHours.length - 1) {
         this.owner.startMinute = this.owner.minuteValues[newValue - 1];
      }

   }
}
