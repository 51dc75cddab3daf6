// Binder handed to the remote service with a request, so the service can answer through it; holds
// the api, the response slot, the task to complete and the listener of the call.
package remoteapi;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

import scanner.RequestListener;
import tasks.TaskSource;

public class ResultCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "remoteapi.IResultCallback";

    public final RemoteApi api;
    public final AtomicReference response;
    public final TaskSource task;
    public final RequestListener listener;

    public ResultCallback(RemoteApi api, AtomicReference response, TaskSource task, RequestListener listener) {
        this.api = api;
        this.response = response;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The service's one-way answer (first call code): interface token, the Status as code and
     * message, then the response Bundle (may be null). A code of 0 or less is a success.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        Status status = new Status(data.readInt(), data.readString());
        Bundle result = data.readBundle();
        if (result != null) {
            response.set(result);
        }
        if (status.getStatusCode() <= 0) {
            task.setResult(result);
        } else {
            task.setException(new i3.d_2(status));
        }
        return true;
    }
}
