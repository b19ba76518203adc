/*
 * The callback a double-reward dialog uses to report which of its three endings happened.
 */
package unnamed;

/**
 * Told how a double-reward dialog ended: the reward was doubled (coin is the doubled amount),
 * doubling failed, or the user closed the dialog and kept the single reward.
 */
public interface DoubleGetListener {

    void onDoubleSuccess(String coin);

    void onDoubleFailed();

    void onClose();
}
