/*
 * Runs endless animations on a View by driving target-less ObjectAnimators and copying each
 * frame's value onto the view by hand. applyScale and applyRotation do the copying, and they
 * cancel the animator if the view is null. startPulse goes from scaleFactor to hit and back within
 * one duration. startSpin turns the view from 0 to 360 degrees.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

public class AnimationHelper {
  @SuppressLint("WrongConstant")
  public static void startPulse(View view,float scaleFactor,float hit,long duration){
        ObjectAnimator pulseAnimator = new ObjectAnimator();
        pulseAnimator.setFloatValues(scaleFactor, hit, scaleFactor);
        // A repeat count of -1 equals ValueAnimator.INFINITE, so the pulse runs until the animator
        // is cancelled.
        pulseAnimator.setRepeatCount(-1);
        pulseAnimator.setRepeatMode(-1);
        pulseAnimator.setDuration(duration);
        pulseAnimator.addUpdateListener(animation -> {
          applyScale(view,pulseAnimator,animation);
        });
        pulseAnimator.start();
  }
  @SuppressLint("WrongConstant")
  public static void startSpin(View view,float spinSpeed) {
    ObjectAnimator spinAnimator = new ObjectAnimator();
    spinAnimator.setFloatValues(0f, 360f);
    // With a null interpolator, ValueAnimator uses linear timing, so the view turns at a constant
    // angular speed.
    spinAnimator.setInterpolator(null);
    spinAnimator.setRepeatCount(-1);
    spinAnimator.setRepeatMode(-1);
    // spinSpeed is turns per second: 2 gives 1000/2 = 500 ms per turn. A negative speed gives a
    // negative duration, which setDuration rejects.
    spinAnimator.setDuration((long) (1000f / spinSpeed));
    spinAnimator.addUpdateListener(animation -> {
      applyRotation(view,spinAnimator,animation);
    });
    spinAnimator.start();
  }

  public static void applyRotation(View view, ObjectAnimator animator, ValueAnimator animation) {
    final Float rotation = (Float) animation.getAnimatedValue();

    if (view == null) {
      animator.cancel();
    } else {
      view.setRotation(rotation);
    }
  }

  public static void applyScale(View view, ObjectAnimator animator, ValueAnimator animation) {
    final Float scale = (Float) animation.getAnimatedValue();

    if (view == null) {
      animator.cancel();
    } else {
      view.setScaleX(scale);
      view.setScaleY(scale);
    }
  }
}
