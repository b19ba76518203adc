/*
 * Singleton extractor factory. createExtractors returns the array from a static call, and the
 * Uri/Map overload passes this instance to ExtractorsFactoryDefaults.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class ProgressiveExtractorFactory implements com.applovin.exoplayer2.e.l {

    public static final ProgressiveExtractorFactory INSTANCE = new ProgressiveExtractorFactory();

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.e.d.OooO00o();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
