/*
 * Animator update listener that repositions LunarActivity's floating view on each frame,
 * recomputing its left and bottom margins from the animated fraction. It clears the activity's
 * offsetAnimator once the fraction reaches 1.
 */
package app.ui.home.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.solvetix.qing.zhun.ui.home.LunarActivity;

public final class LunarAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final LunarActivity activity;
   public final int[] startBounds;
   public final int[] endBounds;

   public LunarAnimationUpdateListener(LunarActivity activity, int[] startBounds, int[] endBounds) {
      this.activity = activity;
      this.startBounds = startBounds;
      this.endBounds = endBounds;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int[] startBounds = this.startBounds;
      int[] endBounds = this.endBounds;
      // The animator must produce Float values, or this cast throws.
      float fraction = (Float)animator.getAnimatedValue();
      ViewGroup.LayoutParams layoutParams = activity.binding.floatView.getLayoutParams();
      // Only margin-capable params can be moved. With any other params the repositioning is
      // skipped, but the end check below still runs.
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
         // Each margin is start times fraction plus end, truncated to int. With start {200, 80},
         // end {40, 10} and fraction 0.5, left is 140 and bottom is 50.
         int leftMargin = (int)((float)startBounds[0] * fraction + (float)endBounds[0]);
         int bottomMargin = (int)((float)startBounds[1] * fraction + (float)endBounds[1]);
         // Width and height are reset to the activity's cached size on every frame, so the view
         // keeps that size while it moves.
         params.width = activity.cachedWidth;
         params.height = activity.cachedHeight;
         params.leftMargin = leftMargin;
         params.bottomMargin = bottomMargin;
         activity.binding.floatView.setLayoutParams(params);
      }

      // Dropping the reference at the final frame lets the activity see that no offset animation
      // is running.
      if (fraction >= 1.0F) {
         activity.offsetAnimator = null;
      }
   }
}
