package unnamed;

/**
 * Runs once the ad shown for the coin box is closed or could not be shown.
 */
public interface RewardVideoCallback extends Task2 {
}
