// Stands in for the Unity SCAR adapter's request builder (not in the tree; the Unity Ads SDK is not served) the
// v2100 scarads copies use to turn an ad string into a Google Mobile Ads request.
package unnamed;

import com.google.android.gms.ads.AdRequest;

public interface AdRequestBuilder {

    AdRequest build(String adString);
}
