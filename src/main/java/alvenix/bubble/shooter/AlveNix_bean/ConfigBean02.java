/*
 * Read-only wrapper exposing one can_withdraw flag, which reads false when not filled; getInfo is
 * null when info itself is absent.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * Data of open.php (start-up config).
 */
public class ConfigBean02 {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private boolean can_withdraw;

        public boolean isCan_withdraw() {
            return can_withdraw;
        }
    }
}
