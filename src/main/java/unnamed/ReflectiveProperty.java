package unnamed;

public class ReflectiveProperty extends PropertyReference {
  public ReflectiveProperty(KCallable callable, String name, String signature) {
    super(CallableReference.NO_RECEIVER, ((KPropertyHolder) callable).getOwnerClass(), name,
        signature, !(callable instanceof KMutableMarker) ? 1 : 0);
  }

  @Override
  public Object get(Object receiver) {
    return getGetter().call(receiver);
  }
}
