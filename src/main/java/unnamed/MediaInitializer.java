package unnamed;

public final class MediaInitializer {

    // Forces the referenced class to be loaded and initialized.
    static {
        com.applovin.exoplayer2.d.h.a instance = com.applovin.exoplayer2.d.h.a.b;
    }

    public static void initialize() {
        initializeCore();
    }

    /**
     * Empty. Calling initialize only makes sure this class's static block has run.
     */
    public static void initializeCore() {
    }
}
