/*
 * Singleton factory whose no-argument createExtractors returns the array from a static call, while
 * the Uri and map overload passes this instance, the Uri and the map to
 * ExtractorsFactoryDefaults.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class DelegatingExtractorsFactory implements com.applovin.exoplayer2.e.l {
    public static final DelegatingExtractorsFactory INSTANCE = new DelegatingExtractorsFactory();

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.e.OooO00o();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
