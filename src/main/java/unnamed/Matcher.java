/*
 * Decides whether given layout settings satisfy some condition.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Matcher {
    boolean matches(@NonNull LayoutSettings settings);
}
