/*
 * Carries the UCropActivity given at construction into code that takes a CropCallback.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;

import app.crop.callback.CropCallback;

public class CropActivityListener implements CropCallback {

    public final UCropActivity activity;

    public CropActivityListener(UCropActivity activity) {
        this.activity = activity;
    }

}
