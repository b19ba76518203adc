/*
 * Supplies request header maps, with a shared DEFAULT built once when the interface is
 * initialized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import com.bumptech.glide.load.model.LazyHeaders;

public interface HeaderProvider {
    HeaderProvider DEFAULT = createDefault();

    static HeaderProvider createDefault() {
        // An empty provider is created here but never used
        new HeaderProvider() {
            @Override
            public Map<String, String> getHeaders() {
                return Collections.emptyMap();
            }
        };
        // The method reference is bound to the one LazyHeaders built here, so every
        // DEFAULT.getHeaders call asks that same instance.
        return new LazyHeaders.Builder().build()::getHeaders;
    }

    Map<String, String> getHeaders();
}
