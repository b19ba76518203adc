// Stands in for the result value that Listener names (not in the tree; the library the copy comes
// from is unknown). Listener reads none of its members.
package unnamed;

public class Result {
}
