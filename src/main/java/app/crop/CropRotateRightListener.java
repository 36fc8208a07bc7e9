/*
 * On each click, calls k with a fixed 90 on the activity's crop image view, then refits the image
 * to the crop bounds.
 */
package app.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class CropRotateRightListener implements View.OnClickListener {

    public final UCropActivity activity;

    public CropRotateRightListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UCropActivity activity = this.activity;
        activity.j.k(90);
        activity.j.setImageToWrapCropBounds(true);
    }

}
