// Stands in for the Unity SCAR adapter's error type (not in the tree; the Unity Ads SDK is not served) that
// ErrorHandler is bound to.
package unnamed;

public interface ErrorType {
}
