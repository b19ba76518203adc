/*
 * Provider of TimestampProvider in the shape of a generated injection factory. The singleton from
 * InstanceHolder returns whatever StrategyFactory.createLinearStrategy produces on every get call.
 */
package unnamed;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class ProvidedFactory implements Provider<TimestampProvider> {
    public static ProvidedFactory create() {
        return InstanceHolder.getInstance();
    }

    public static TimestampProvider provideInstance() {
        // If the strategy is null, checkNotNull throws with this message, so get never returns
        // null.
        return Preconditions.checkNotNull(
                StrategyFactory.createLinearStrategy(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimestampProvider get() {
        return provideInstance();
    }

    public static final class InstanceHolder {
        public static final ProvidedFactory INSTANCE = new ProvidedFactory();

        public static ProvidedFactory getInstance() {
            return INSTANCE;
        }
    }
}
