// Stands in for the shaded ExoPlayer extractor factory's default uri method (the AppLovin SDK is
// not served; no copy is in the tree) that the extractor factory copies call: the extractors for a
// uri and its response headers are the factory's own extractors.
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorsFactoryDefaults {

    private ExtractorsFactoryDefaults() {
    }

    public static h_2[] createExtractors(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
