package unnamed;

/**
 * Contract that produces a SuppliedItem subtype instance on each get call.
 */
public interface Supplier<T extends SuppliedItem> {
    T get();
}
