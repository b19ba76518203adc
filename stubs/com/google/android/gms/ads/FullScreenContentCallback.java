// Stand-in for the Google Mobile Ads full-screen content callback
// (com.google.android.gms.ads.FullScreenContentCallback). The Unity SCAR adapter copies only
// create one; nothing is reported to it.
package com.google.android.gms.ads;

/**
 * None of the SDK's callback methods are here.
 */
public abstract class FullScreenContentCallback {
}
