package unnamed;

/**
 * Factory for {@link TimestampProvider} implementations.
 */
public abstract class StrategyFactory {

    /**
     * @return a new {@link LinearStrategy}
     */
    public static TimestampProvider createLinearStrategy() {
        return new LinearStrategy();
    }

    /**
     * @return a new {@link ElapsedRealtimeClock}
     */
    public static TimestampProvider createTreeStrategy() {
        // Each call builds a new ElapsedRealtimeClock; no instance is shared.
        return new ElapsedRealtimeClock();
    }

}
