// Stands in for the item type that Supplier is bound to (not in the tree; the library the copy
// comes from is unknown). Supplier reads none of its members.
package unnamed;

public interface SuppliedItem {
}
