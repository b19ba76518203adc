/*
 * Client-side Binder proxy for the install-referrer service. obtainRequestParcel starts a request
 * stamped with the interface descriptor, and transactAndReceive sends it as transaction 1 and
 * returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface{
    public final IBinder remote;
    public final String descriptor;

    public InstallReferrerServiceProxy(IBinder remote){
        this.remote = remote;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    public final Parcel obtainRequestParcel(){
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final Parcel transactAndReceive(Parcel request) throws RemoteException{
        Parcel response = Parcel.obtain();
        try{
            // Flag 0 makes the call synchronous. readException rethrows any exception that the
            // remote side wrote into the reply.
            this.remote.transact(1, request, response, 0);
            response.readException();
        }catch(RuntimeException e){
            response.recycle();
            throw e;
        }finally{
            // The request is recycled on every path, so callers must not touch it afterwards. The
            // returned response belongs to the caller, who must recycle it.
            request.recycle();
        }

        return response;
    }

    @Override
    public final IBinder asBinder(){
        return this.remote;
    }
}
