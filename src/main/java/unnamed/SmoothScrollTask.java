/*
 * TimerTask that turns a fling into repeated scroll steps on a WheelView. Each run moves the wheel
 * by velocity/100, slows the velocity by 20 toward zero and sends message 1000 to the view's
 * handler. Once the speed is 20 or less, it cancels the task and sends 2000 instead.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    public final WheelView wheelView;
    public final float initialVelocity;

    public float velocity;

    public SmoothScrollTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks the velocity as not yet set; the first run replaces it with
        // initialVelocity clamped to ±2000, so 5000 becomes 2000.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.velocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000F)
                this.velocity = initialVelocity > 0.0F ? 2000F : -2000F;
            else
                this.velocity = initialVelocity;
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Truncated to int: a velocity of 2000 moves 20 scroll units per run, and 150 moves 1.
        int velocityY = (int) (velocity / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - velocityY);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // Without looping, top and bottom bound the scroll at the first and last items. Within
            // a quarter item of a bound, that bound moves to where the wheel was before this step.
            // Passing a bound snaps the wheel to it and sets the velocity to 40 or -40, so the
            // wheel turns back.
            double threshold = (double)itemHeight * 0.25D;
            if (wheelView.getTotalScrollY() - threshold < top)
                top = wheelView.getTotalScrollY() + velocityY;
            else if (wheelView.getTotalScrollY() + threshold > bottom)
                bottom = wheelView.getTotalScrollY() + velocityY;

            if (wheelView.getTotalScrollY() <= top) {
                this.velocity = 40F;
                wheelView.setTotalScrollY((int)top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int)bottom);
                this.velocity = -40F;
            }
        }
        if (velocity < 0.0F) {
            this.velocity += 20F;
        } else {
            this.velocity -= 20F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
