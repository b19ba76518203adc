// Stands in for the type ReflectiveProperty casts its callable to for the owner class, which no
// served library has (Kotlin's own is kotlin.jvm.internal.ClassBasedDeclarationContainer).
package unnamed;

public interface KPropertyHolder {
    Class<?> getOwnerClass();
}
