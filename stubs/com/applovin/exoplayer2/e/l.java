// Stands in for com.applovin.exoplayer2.e.l of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). The extractor factory the
// factory copies in unnamed/ implement: its extractors, and its extractors for a uri and response
// headers.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public interface l {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
