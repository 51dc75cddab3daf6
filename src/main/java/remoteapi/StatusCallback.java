// Binder through which the remote service reports status updates of a request.
package remoteapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class StatusCallback extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
