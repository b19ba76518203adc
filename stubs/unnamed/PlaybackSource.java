// Stands in for the playback source type that PlayerEventListener names (not in the tree; the
// library the copy comes from is unknown). PlayerEventListener reads none of its members.
package unnamed;

public class PlaybackSource {
}
