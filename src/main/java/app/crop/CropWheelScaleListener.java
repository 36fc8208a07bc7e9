/*
 * Turns wheel scrolls into zoom steps on the activity's crop image view. Each delta is scaled by
 * one 15000th of the span between the view's max and min scale and added to its current scale. A
 * positive delta hands the new scale to l around the center of p. A negative delta hands the ratio
 * of new to current scale to f, but only while the new scale stays at or above the minimum. a
 * refits the image and b calls i.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class CropWheelScaleListener implements HorizontalProgressWheelView.a_2 {

    public final UCropActivity activity;

    public CropWheelScaleListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.j.setImageToWrapCropBounds(true);
    }

    @Override
    public void b() {
        activity.j.i();
    }

    @Override
    public void c(float delta, float totalScrollDelta) {
        if (delta > 0) {
            UCropActivity activity = this.activity;
            GestureCropImageView currentScaleIv = activity.j;
            float currentScale = currentScaleIv.getCurrentScale()
                +(activity.j.getMaxScale()-activity.j.getMinScale())/15000*delta;
            currentScaleIv.l(currentScale, currentScaleIv.p.centerX(), currentScaleIv.p.centerY());
        } else {
            UCropActivity activity = this.activity;
            GestureCropImageView currentScaleIv = activity.j;
            // 计算最终比例
            float currentScaleRate = currentScaleIv.getCurrentScale()
                +(activity.j.getMaxScale()-activity.j.getMinScale())/15000*delta;
            float scaleCenterX = currentScaleIv.p.centerX();
            float scaleCenterY = currentScaleIv.p.centerY();
            // With max 5, min 1 and delta -300, the step is 4/15000*-300 = -0.08, so scale 2
            // becomes 1.92 and f gets 1.92/2 = 0.96. Below the minimum, nothing is applied.
            if (currentScaleRate >= currentScaleIv.getMinScale()) {
                currentScaleIv.f(currentScaleRate / currentScaleIv.getCurrentScale(), scaleCenterX, scaleCenterY);
            }
        }
    }


}
