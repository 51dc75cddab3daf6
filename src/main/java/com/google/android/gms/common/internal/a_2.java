// Base client of a bound remote service: keeps the binder handed to its ServiceConnection and
// exposes the service interface built over it.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class a_2 implements ServiceConnection {
    private IInterface service;

    protected abstract IInterface createServiceInterface(IBinder binder);

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    // The connected service interface; fails while no service is bound.
    public synchronized IInterface q() {
        if (service == null) {
            throw new IllegalStateException("Service not connected");
        }
        return service;
    }
}
