// Stand-in for the Google Mobile Ads ad formats (com.google.android.gms.ads.AdFormat) the Unity
// SCAR adapter copies generate signals for.
package com.google.android.gms.ads;

/**
 * Only two of the SDK's formats are here; banner, native and the others are absent.
 */
public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
