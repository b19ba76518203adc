package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

/**
 * Stateless shared instance; the Uri/map overload delegates to ExtractorsFactoryDefaults and passes
 * this factory.
 */
public final class CExtractorsFactory implements com.applovin.exoplayer2.e.l {
    public static final CExtractorsFactory INSTANCE = new CExtractorsFactory();

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.c.OooO00o();
    }
}
