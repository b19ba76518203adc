// Stands in for the initialization settings that ContextInitializer names (not in the tree; the
// library the copy comes from is unknown). ContextInitializer reads none of its members.
package unnamed;

public class InitConfig {
}
