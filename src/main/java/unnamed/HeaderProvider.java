package unnamed;

import java.util.Collections;
import java.util.Map;

public interface HeaderProvider {
    /**
     * Built once, when the interface is first initialized. Every use shares this instance.
     */
    HeaderProvider DEFAULT = createDefault();

    static HeaderProvider createDefault() {
        // An empty provider is created here but never used
        new HeaderProvider() {
            @Override
            public Map<String, String> getHeaders() {
                return Collections.emptyMap();
            }
        };
        return new DefaultHeaders.Builder().build();
    }

    Map<String, String> getHeaders();
}
