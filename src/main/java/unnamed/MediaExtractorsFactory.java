/*
 * Stateless singleton held in INSTANCE. createExtractors returns the h_2 array from a static call,
 * and a(uri, map) passes itself, the URI and the map to
 * ExtractorsFactoryDefaults.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class MediaExtractorsFactory implements com.applovin.exoplayer2.e.l {
    public static final MediaExtractorsFactory INSTANCE = new MediaExtractorsFactory();

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.g.OooO0O0();
    }
}
