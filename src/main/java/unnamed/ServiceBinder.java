/*
 * A Binder also declared as IInterface, whose asBinder() returns null.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ServiceBinder extends Binder implements IInterface
{
    @Override
    public IBinder asBinder()
    {
        return null;
    }
}
