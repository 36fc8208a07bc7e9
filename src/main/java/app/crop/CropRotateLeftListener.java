/*
 * On each click, passes the negated current angle of the activity's crop image view to k, then
 * refits the image to the crop bounds. For example, a current angle of 30 gives k(-30).
 */
package app.crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public class CropRotateLeftListener implements View.OnClickListener {

    public final UCropActivity activity;

    public CropRotateLeftListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UCropActivity activity = this.activity;
        GestureCropImageView currentScaleIv = activity.j;
        currentScaleIv.k(-activity.j.getCurrentAngle());
        activity.j.setImageToWrapCropBounds(true);
    }

}
