package unnamed;

public abstract class AbstractReflectionCall extends BaseCallableReference {

	public AbstractReflectionCall() {
		super();
	}
	
	public AbstractReflectionCall(Object obj) {
		super(obj);
	}
	
	public AbstractReflectionCall(Object obj, Class<?> c, String name, String desc, int access) {
		super(obj, c, name, desc, access);		
	}
	
}
