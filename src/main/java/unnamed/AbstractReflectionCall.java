/*
 * Abstract PropertyReference subclass whose three constructors pass their arguments unchanged to
 * the matching superclass constructors and add no state or behavior.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;

public abstract class AbstractReflectionCall extends PropertyReference {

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
