// Proxy of the remote service's binder interface.
package remoteapi;

import android.os.IBinder;

import binder.BaseProxy;

public class RemoteService extends BaseProxy {
    public static final String DESCRIPTOR = "remoteapi.IRemoteService";

    public RemoteService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
