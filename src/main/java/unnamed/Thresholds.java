/*
 * Mutable static tuning values: a count of 4, a distance of 50 and a ratio of 0.05.
 */
package unnamed;

public class Thresholds {
    public static int LIMIT_COUNT = 4;
    public static float LIMIT_DISTANCE = 50f;
    public static float LIMIT_RATIO = 0.05f;
}
