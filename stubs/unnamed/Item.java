// Stands in for the item type that SelectionListener (the selected item) and SessionEntry (its
// state) name (not in the tree; the library the copies come from is unknown). Neither reads any of
// its members.
package unnamed;

public class Item {
}
