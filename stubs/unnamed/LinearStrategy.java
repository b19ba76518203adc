// Stands in for the datatransport clock the StrategyFactory copy names LinearStrategy (not in the
// tree). Its sibling, createTreeStrategy's ElapsedRealtimeClock, is the uptime clock; this is the
// other one, the wall clock.
package unnamed;

public class LinearStrategy implements TimestampProvider {

    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
