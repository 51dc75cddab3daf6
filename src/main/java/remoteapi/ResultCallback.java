// Binder handed to the remote service with a request, so the service can answer through it; holds
// the api, the response slot, the task to complete and the listener of the call.
package remoteapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.atomic.AtomicReference;

import scanner.RequestListener;
import tasks.TaskSource;

public class ResultCallback extends Binder implements IInterface {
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
}
