// Stands in for the loading-view settings that ViewCreator names (not in the tree; the library the
// copy comes from is unknown). ViewCreator reads none of its members.
package unnamed;

public class LoadingConfig {
}
