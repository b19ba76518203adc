// Stands in for the selectable item that SelectionListener names (not in the tree; the library the copy comes from
// is unknown). SelectionListener reads none of its members.
package unnamed;

public class Item {
}
