/*
 * Static helper that returns the result of calling b() on the given player.
 */
package unnamed;

public final class PlayerAccessor {
    public static com.applovin.exoplayer2.ak getAudioComponent(com.applovin.exoplayer2.q player) {
        return player.b();
    }
}
