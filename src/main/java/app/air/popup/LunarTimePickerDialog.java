/*
 * Bottom-sheet dialog for picking a year, month and day with three number pickers: secondPicker
 * holds the year, minutePicker the month and hourPicker the day. show() builds the dialog on first
 * use and then loads the given date. Change listeners write each new value back into year, month
 * and day. The year and month listeners also rebuild the day list through fillDays.
 * LunarConfirmListener later reads those fields.
 */
package app.air.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntRange;

import com.shawnlin.numberpicker.NumberPicker;
import com.solvetix.qing.zhun.databinding.DialogLunarSelectTimeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LunarTimePickerDialog {
    public final Context context;
    public Dialog dialog = null;
    public DialogLunarSelectTimeBinding binding;
    public int year = 1970;
    /**
     * The month is 1-based here, and fillDays subtracts one for Calendar, whose months start at 0.
     */
    @IntRange(from = 1, to = 12)
    public int month = 1;
    public int day = 1;

    public LunarTimePickerDialog(Context context) {
        this.context = context;
    }

    public final void fillDays() {
        int year = this.year;
        final int m = this.month - 1;
        final String[] days = getDays(year, m);
        NumberPicker numberPicker = binding.hourPicker;
        numberPicker.setMinValue(1);
        // The day picker runs from 1 to the month's length and shows the built labels instead of
        // bare numbers.
        numberPicker.setMaxValue(days.length);
        numberPicker.setDisplayedValues(days);
    }

    private String[] getDays(int year, int m) {
        final List<String> lists = new ArrayList<>(31);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, m, 1);
        final String[] weekStrings = {"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // Starting on day 1, the loop adds one label per day and stops once the next day rolls the
        // calendar into the following month. For year 2024 and m = 1 (February), it yields 29
        // labels.
        do {
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index 0 of weekStrings is never
            // read.
            String week = weekStrings[calendar.get(Calendar.DAY_OF_WEEK)];
            lists.add(dayOfMonth + "日 " + week);
            dayOfMonth++;
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        } while (calendar.get(Calendar.MONTH) == m);
        return lists.toArray(new String[0]);
    }

    public void show(int yr, @IntRange(from = 1, to = 12) int month, int day, LunarPickCallback callback) {
        if (dialog == null) {
            binding = DialogLunarSelectTimeBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            binding.confirmButton.setOnClickListener(new LunarDialogCancelListener(this));

            binding.secondPicker.setOnValueChangedListener(new YearChangeListener(this));

            binding.minutePicker.setOnValueChangedListener(new MonthChangeListener(this));

            binding.hourPicker.setOnValueChangedListener(new DayChangeListener(this));
        }

        this.year = yr;
        this.month = month;
        this.day = day;

        // The year range spans 100 years on each side of yr and is set before setValue(yr).
        // fillDays runs before the day is set, so the day range already matches the month.
        binding.secondPicker.setMinValue(yr - 100);
        binding.secondPicker.setMaxValue(yr + 100);
        fillDays();
        binding.secondPicker.setValue(yr);
        binding.minutePicker.setValue(month);
        binding.hourPicker.setValue(day);

        binding.cancelButton.setOnClickListener(new LunarConfirmListener(this, callback));

        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);
        }
    }

    public interface LunarPickCallback {
    }
}
