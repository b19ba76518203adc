/*
 * Shows Glide load results in an ImageView and keeps any Animatable resource running in step with
 * the target's lifecycle. Each load callback goes through setResourceInternal, which hands the
 * value to the subclass's setResource and then records and starts it if it is Animatable. The
 * animatable field is the only shared state, and onStart, onStop and onLoadFailed read it.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {
  @Nullable public Animatable animatable;

  public AnimatableImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public void onResourceReady(
      @NonNull Z resource, @Nullable Transition<? super Z> animationTransition) {
    // With no transition, or one that declines to display the resource itself, the resource is set
    // directly; otherwise the transition already showed it and only the animation needs starting.
    if (animationTransition == null || !animationTransition.transition(resource, this)) {
      setResourceInternal(resource);
    } else {
      startIfAnimatable(resource);
    }
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    super.onLoadStarted(placeholder);
    // Passing null also clears the animatable field, since null is never an Animatable, before the
    // placeholder goes up.
    setResourceInternal(null);
    setDrawable(placeholder);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    // Stops the running animation first, because clearing the field below would leave it
    // unreachable.
    if (animatable != null) {
      animatable.stop();
    }
    setResourceInternal(null);
    setDrawable(errorDrawable);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    super.onLoadCleared(placeholder);
    setResourceInternal(null);
    setDrawable(placeholder);
  }

  public abstract void setResource(@Nullable Z resource);

  /** @param drawable The drawable to display in the view. */
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  /**
   * The subclass sets the resource before any animation starts.
   */
  public final void setResourceInternal(@Nullable Z resource) {
    setResource(resource);
    startIfAnimatable(resource);
  }

  public final void startIfAnimatable(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }
}
