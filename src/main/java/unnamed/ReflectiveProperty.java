/*
 * Kotlin property reference with no bound receiver whose value is read through its getter.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;

public class ReflectiveProperty extends PropertyReference1 {
  public ReflectiveProperty(KCallable callable, String name, String signature) {
    // The owner class comes from casting callable to KPropertyHolder. The last argument is 1
    // unless callable is a KMutableMarker.
    super(CallableReference.NO_RECEIVER, ((KPropertyHolder) callable).getOwnerClass(), name,
        signature, !(callable instanceof KMutableMarker) ? 1 : 0);
  }

  @Override
  public Object get(Object receiver) {
    return getGetter().call(receiver);
  }
}
