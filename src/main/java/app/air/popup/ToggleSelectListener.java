package app.air.popup;

import android.view.View;
import android.widget.ImageView;

import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

/**
 * Toggles the agreement dialog's check image on every click, using the view's own selected state
 * as the flag.
 */
public final class ToggleSelectListener implements View.OnClickListener {
    public final AgreementDialog holder;

    public ToggleSelectListener(AgreementDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(holder);
        // The click event is posted before the toggle, so every tap is reported whatever the new
        // state is.
        EventBus.getDefault().post(new EB_ClickEvent(true));
        ImageView imgCheck = holder.binding.ivCheck;
        boolean isSelected = imgCheck.isSelected();
        // Tapping twice returns the image to its starting state.
        imgCheck.setSelected(!isSelected);
    }
}
