/*
 * A single shared extractor factory: the no-argument method returns the array built by an external
 * helper, and the Uri and map variant delegates to ExtractorsFactoryDefaults, passing this
 * factory.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements com.applovin.exoplayer2.e.l {

  public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

  @Override
  public final h_2[] createExtractors() {
    return com.applovin.exoplayer2.e.b.b.OooO00o();
  }

  @Override
  public h_2[] a(Uri uri, Map map) {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
  }

}
