/*
 * Pairs a reflected Method with its argument list, and toString renders them as class.method()
 * followed by the arguments.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation
{
    public final Method method;
    public final List<?> params;

    public MethodInvocation(Method method, List<?> params)
    {
        this.method = method;
        // Wrapped as an unmodifiable view: callers can't change it through params, but changes to
        // the passed list still show.
        this.params = Collections.unmodifiableList(params);
    }

    public Method getMethod()
    {
        return this.method;
    }

    @Override
    public String toString()
    {
        return String.format(
                "%s.%s() %s",
                method.getDeclaringClass().getName(),
                method.getName(), params
        );
    }
}
