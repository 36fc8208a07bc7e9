/*
 * On each animator frame, copies the animated value into the switch's progress and invalidates the
 * switch so its next draw uses it. The animator must produce Float values, or the cast fails.
 */
package app.widget.listener;

import android.animation.ValueAnimator;

import com.solvetix.qing.zhun.widget.SwitchOption;

public final class SwitchOptionAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SwitchOption switchOption;

    public SwitchOptionAnimationListener(SwitchOption switchOption) {
        this.switchOption = switchOption;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switchOption.progress = (Float) valueAnimator.getAnimatedValue();
        switchOption.invalidate();
    }

}
