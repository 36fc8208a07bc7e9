/*
 * Click handler that only dismisses the lunar date dialog. year, month and day keep whatever
 * values the picker listeners last stored in them.
 */
package app.air.popup;

import android.view.View;

public final class LunarDialogCancelListener implements View.OnClickListener {
    public final LunarTimePickerDialog lunarTimePickerDialog;

    public LunarDialogCancelListener(LunarTimePickerDialog lunarTimePickerDialog) {
        this.lunarTimePickerDialog = lunarTimePickerDialog;
    }

    @Override
    public final void onClick(View v) {
        lunarTimePickerDialog.dialog.dismiss();
    }
}
