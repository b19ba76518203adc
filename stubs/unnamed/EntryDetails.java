// Stands in for the details type that SessionEntry names (not in the tree; the library the copy
// comes from is unknown). SessionEntry reads none of its members.
package unnamed;

public class EntryDetails {
}
