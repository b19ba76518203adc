package unnamed;
import kotlin.jvm.internal.PropertyReference0;

/**
 * Property reference that reads its value through its getter.
 */
public class ReflectiveFieldProperty extends PropertyReference0 {
    public ReflectiveFieldProperty(Object obj, Class<?> propClass, String declaringClass, String name, int moddable) {
        super(obj, propClass, declaringClass, name, moddable);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
