// Client of the remote service; its service interface is a RemoteService proxy.
package remoteapi;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteClient extends com.google.android.gms.common.internal.a_2 {
    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new RemoteService(binder);
    }
}
