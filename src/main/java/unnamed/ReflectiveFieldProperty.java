package unnamed;

/**
 * Property reference that reads its value through its getter.
 */
public class ReflectiveFieldProperty extends ReflectiveProperty2 {
    public ReflectiveFieldProperty(Object obj, Class<?> propClass, String declaringClass, String name, int moddable) {
        super(obj, propClass, declaringClass, name, moddable);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
