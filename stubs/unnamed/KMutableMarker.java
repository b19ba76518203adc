// Stands in for the marker ReflectiveProperty tests its callable against (a mutable property),
// which no served library has. It has no members.
package unnamed;

public interface KMutableMarker {
}
