/*
 * Reflection helpers that find a field declared directly on a class and read its value from an
 * object, returning null instead of throwing on failure.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtils {
    public static Field findField(Class<?> clazz, String name) {
        if (clazz == null) {
            return null;
        } else {
            try {
                // getDeclaredField ignores inherited fields, so asking for a superclass field
                // gives null.
                return clazz.getDeclaredField(name);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    public static Object getFieldValue(Object obj, String fieldName) {
        // A null obj throws here, before any lookup happens.
        Class<?> clazz = obj.getClass();
        Field field = findField(clazz, fieldName);
        if (field == null) {
            return null;
        } else {
            field.setAccessible(true);
            try {
                // A null result can mean either a failure or a field that actually holds null.
                return field.get(obj);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }
}
