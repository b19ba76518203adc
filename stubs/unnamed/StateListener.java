// Stands in for the state callback type that PlayerEventListener names (not in the tree; the
// library the copy comes from is unknown). PlayerEventListener extends it and relies on none of its
// members.
package unnamed;

public interface StateListener {
}
