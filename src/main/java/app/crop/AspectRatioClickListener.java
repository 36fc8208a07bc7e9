/*
 * Applies the aspect ratio of a tapped option group to the crop view and refits the image to the
 * crop bounds. A second tap on the selected option first swaps the two parts of its ratio. Only a
 * tap on an unselected option moves the selection across activity.r.
 */
package app.crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public class AspectRatioClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UCropActivity activity = this.activity;
        CropImageView cropImageView = activity.j;
        ViewGroup viewGroup = (ViewGroup) v;
        // The clicked view must be a ViewGroup whose first child is an AspectRatioTextView, or
        // these casts throw.
        AspectRatioTextView ratioTextView = (AspectRatioTextView) viewGroup.getChildAt(0);
        if (v.isSelected()) {
            // 当前已经是选中状态了
            if (ratioTextView.d != 0.0F) {
                // 交换宽高比
                float ratioX = ratioTextView.f;
                ratioTextView.f = ratioTextView.g;
                ratioTextView.g = ratioX;
                // Recomputes d after the swap: f=4, g=3 becomes f=3, g=4, so d = 3/4 = 0.75.
                ratioTextView.d = ratioTextView.f / ratioX;
            }
            ratioTextView.b();
        }
        cropImageView.setTargetAspectRatio(ratioTextView.d);
        activity.j.setImageToWrapCropBounds(true);

        if (!v.isSelected()) {
            for (final ViewGroup item : activity.r) {
                item.setSelected(item == v);
            }
        }
    }
}
