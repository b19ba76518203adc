// Stand-in for the AppLovin MAX ad format (com.applovin.mediation.MaxAdFormat).
package com.applovin.mediation;

public class MaxAdFormat {
    /**
     * Only three formats are defined here; the SDK also defines others, such as BANNER and MREC.
     */
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "MaxAdFormat{label=" + label + "}";
    }
}
