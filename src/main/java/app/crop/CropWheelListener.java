/*
 * Forwards wheel callbacks to the activity's crop image view. a refits the image to the crop
 * bounds, b calls i, and c passes each scroll delta divided by 42 to k, so a delta of 84 gives
 * k(2).
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class CropWheelListener implements HorizontalProgressWheelView.a_2 {

    public final UCropActivity activity;

    public CropWheelListener(UCropActivity activity) {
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
        activity.j.k(delta / 42);
    }

}
