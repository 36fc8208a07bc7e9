/*
 * Builds and immediately shows a popup for picking a start time from short lists. Hours are 06 to
 * 09 in daytime mode or 18 to 21 otherwise, and minutes are 00 or 30. The chosen values live in
 * startHour and startMinute as strings, updated by the two picker listeners. The pickers hold
 * 1-based positions into the arrays. The host window is set to half alpha while the popup shows
 * and restored in onPopupDismiss, so the context must be an Activity.
 */
package app.air.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.shawnlin.numberpicker.NumberPicker;
import com.solvetix.qing.zhun.R;

import app.common.tools.util.CommonUtils;

public class TimePickerPopup {
    public View anchorView;
    public PickerCallback callback;
    public Context context;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public PopupWindow popupWindow;
    public String startHour = "06";
    public String startMinute = "00";
    public boolean isDaytime = true;
    /**
     * Zero-based index of startHour in the active hour array. The hour picker shows it as
     * selectedIndex + 1.
     */
    public int selectedIndex = 0;
    public String[] morningHours = {"06", "07", "08", "09"};
    public String[] eveningHours = {"18", "19", "20", "21"};
    public String[] minuteValues = {"00", "30"};

    public interface PickerCallback {
    }

    public TimePickerPopup(Context context, boolean isDaytime, String time, View anchorView, PickerCallback callback) {
        this.context = context;
        this.anchorView = anchorView;
        this.isDaytime = isDaytime;
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(":");
            // Only a value with at least two ":"-separated parts is used; otherwise the defaults
            // "06" and "00" stay. Example: isDaytime false with "20:30" gives startHour "20",
            // startMinute "30" and selectedIndex 2.
            if (split != null && split.length >= 2) {
                this.startHour = split[0];
                this.startMinute = split[1];
                int i = 0;
                while (true) {
                    String[] hours = this.morningHours;
                    // The loop bound uses morningHours in both modes, and both arrays hold four
                    // entries. An hour found in neither array leaves selectedIndex at 0, while
                    // startHour keeps the parsed text.
                    if (i >= hours.length) {
                        break;
                    }
                    if (isDaytime && hours[i].equals(this.startHour)) {
                        this.selectedIndex = i;
                        break;
                    } else if (!isDaytime && this.eveningHours[i].equals(this.startHour)) {
                        this.selectedIndex = i;
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        this.callback = callback;
        this.popupWindow = new PopupWindow(this.context);
        this.popupWindow.setWidth(CommonUtils.getScreenWidth(this.context));
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.popup_layout_time_picker, null);
        this.hourPicker = (NumberPicker) contentView.findViewById(R.id.picker_hour);
        this.minutePicker = (NumberPicker) contentView.findViewById(R.id.picker_minute);
        this.hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                TimePickerPopup.this.onHourChanged(picker, oldVal, newVal);
            }
        });
        this.minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                TimePickerPopup.this.onMinuteChanged(picker, oldVal, newVal);
            }
        });
        this.hourPicker.setDisplayedValues(this.isDaytime ? this.morningHours : this.eveningHours);
        // The max value equals the array length, so positions 1 to 4 map to indices 0 to 3.
        this.hourPicker.setMaxValue(this.isDaytime ? this.morningHours.length : this.eveningHours.length);
        this.hourPicker.setValue(this.selectedIndex + 1);
        // Runs after the hour is set so the minute list matches the starting hour.
        updateMinutes();
        contentView.findViewById(R.id.txt_confirm).setOnClickListener(new TimeConfirmClickListener(this));
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                TimePickerPopup.this.onPopupDismiss();
            }
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(new PickerCancelListener(this));
        this.popupWindow.setContentView(contentView);
        this.popupWindow.setAnimationStyle(R.style.popup_fade_animation_style);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setBackgroundDrawable(this.context.getDrawable(R.color.transparent));
        this.popupWindow.showAtLocation(this.anchorView, 80, 0, 0);
        // dim the activity while the popup is shown
        Window window = ((Activity) this.context).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 0.5f;
        window.setAttributes(attributes);
    }

    /**
     * Converts the picker position back to an array index (newVal - 1). It then refreshes the
     * minute list, because the last hour of each range limits the minutes.
     */
    public void onHourChanged(NumberPicker picker, int oldVal, int newVal) {
        this.startHour = this.isDaytime ? this.morningHours[newVal - 1] : this.eveningHours[newVal - 1];
        updateMinutes();
    }

    public void onMinuteChanged(NumberPicker picker, int oldVal, int newVal) {
        this.startMinute = this.minuteValues[newVal - 1];
    }

    /**
     * Undoes the 0.5 alpha set in the constructor.
     */
    public void onPopupDismiss() {
        Window window = ((Activity) this.context).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1.0f;
        window.setAttributes(attributes);
    }

    /**
     * Example: moving from "08" with startMinute "30" to "09" forces "00". Going back to "08"
     * keeps "00", so the minute picker shows position 1.
     */
    public final void updateMinutes() {
        // the last hour of each range only allows ":00"
        if ("09".equals(this.startHour) || "21".equals(this.startHour)) {
            this.startMinute = "00";
            this.minutePicker.setValue(1);
            this.minutePicker.setDisplayedValues(new String[]{"00"});
            this.minutePicker.setMaxValue(1);
            return;
        }
        this.minutePicker.setDisplayedValues(this.minuteValues);
        this.minutePicker.setMaxValue(this.minuteValues.length);
        // Any minute other than "00" selects position 2, the "30" entry.
        if ("00".equals(this.startMinute)) {
            this.minutePicker.setValue(1);
        } else {
            this.minutePicker.setValue(2);
        }
    }
}
