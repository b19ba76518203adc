/*
 * Returns TickerUtils.provideNumberList unchanged, so the ticker library's own number list is the
 * only source.
 */
package unnamed;

import com.robinhood.ticker.TickerUtils;

/**
 * The character list the balance tickers scroll through: the digits.
 */
public class DigitCharacters {

    public static String getDigits() {
        return TickerUtils.provideNumberList();
    }
}
