package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

/**
 * Stateless shared instance; the Uri/map overload delegates to ExtractorsFactoryDefaults and passes
 * this factory.
 */
public final class AcExtractorsFactory implements com.applovin.exoplayer2.e.l {
    public static final AcExtractorsFactory INSTANCE = new AcExtractorsFactory();

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.ac.OooO00o();
    }
}
