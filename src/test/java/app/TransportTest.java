/*
 * Robolectric tests of the transport plumbing: one remote request becomes one binder transaction
 * whose result callback completes a task, a provider-built factory makes schedulers that share one
 * work scheduler, stored events load per transport context from an in-memory SQLite store, and
 * pending tasks are failed or removed on completion.
 */
package app;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import app.camera.capture.MultiTypeWrapper;
import backends.BackendRegistry;
import com.getcapacitor.d_2;
import dagger.internal.DoubleCheck;
import com.google.android.gms.common.api.Status;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import persistence.EventStore;
import remoteapi.*;
import runtime.DefaultScheduler;
import scanner.RequestListener;
import scheduling.WorkScheduler;
import synchronization.SynchronizationGuard;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    @Test
    public void remoteRequestIsOneTransaction() throws Exception {
        List<Object> got = new ArrayList<>();
        // Stands in for the remote service: it checks the interface token and records five values
        // per request, so a second request fills indices 5 to 9.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(RemoteService.DESCRIPTOR);
                Collections.addAll(got, code, data.readStrongBinder(), data.readInt(),
                        data.readBundle().getString("q"), data.readStrongBinder());
                reply.writeNoException();
                return true;
            }
        };
        RemoteClient client = new RemoteClient();
        client.onServiceConnected(null, service);
        Bundle values = new Bundle();
        values.putString("q", "v");
        AtomicReference ref = new AtomicReference();
        TaskSource task = new TaskSource(), failed = new TaskSource();
        StatusCallback status = new StatusCallback();
        d_2 call = new d_2(new RemoteApi(), ref, new RequestListener() {}, new RequestParams(values), status);
        call.accept(client, task);
        assertEquals(5, got.size());
        assertEquals(2, got.get(0));
        assertEquals(List.of(1, "v"), got.subList(2, 4));
        assertSame(status, got.get(4));
        // Status code 0 counts as success, so the task gets the bundle read back from the parcel,
        // and ref is set to that same bundle.
        answer(got.get(1), 0, null, values);
        assertEquals("v", ((Bundle) task.result).getString("q"));
        call.accept(client, failed);
        // Index 6 is the second request's result callback; code 8 fails that task, and the null
        // bundle leaves ref unchanged.
        answer(got.get(6), 8, "x", null);
        assertEquals("8: x", ((i3.d_2) failed.exception).getMessage());
        assertSame(task.result, ref.get());
    }

    /**
     * Writes in the order ResultCallback.onTransact reads: token, status code, message, bundle;
     * code 1 is FIRST_CALL_TRANSACTION, the one code it handles.
     */
    private static void answer(Object cb, int code, String msg, Bundle r) throws Exception {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(ResultCallback.DESCRIPTOR);
        p.writeInt(code);
        p.writeString(msg);
        p.writeBundle(r);
        ((Binder) cb).transact(1, p, null, 0);
    }

    @Test
    public void schedulerFromProviders() {
        Executor ex = Runnable::run;
        BackendRegistry reg = new BackendRegistry() {};
        EventStore store = new EventStore() {};
        SynchronizationGuard guard = new SynchronizationGuard() {};
        // DoubleCheck memoizes the work-scheduler provider, so two get() calls give distinct
        // schedulers that share one work scheduler.
        d_2 factory = new d_2((Provider) () -> ex, (Provider) () -> reg,
                DoubleCheck.provider((Provider) () -> new WorkScheduler() {}), (Provider) () -> store, (Provider) () -> guard);
        DefaultScheduler a = (DefaultScheduler) factory.get();
        DefaultScheduler b = (DefaultScheduler) factory.get();
        assertNotSame(a, b);
        assertSame(a.workScheduler, b.workScheduler);
        assertNotNull(a.workScheduler);
        assertEquals(List.of(ex, reg, store, guard), List.of(a.executor, a.backendRegistry, a.eventStore, a.guard));
    }

    @Test
    public void loadsEventsWithPayloadsAndMetadata() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The store sets up its tables on the empty in-memory database, so the inserts below
        // succeed.
        b3.h store = new b3.h(db, new b3.EventStoreConfig(200));
        db.execSQL("INSERT INTO transport_contexts VALUES (1,'cct',0,0,NULL),(2,'cct',0,0,?)",
                new Object[]{Base64.encodeToString(new byte[]{5}, Base64.DEFAULT)});
        // Events 4 and 9 belong to context 1, without extras, and 11 to context 2, whose extras
        // column holds Base64 of byte 5.
        db.execSQL("INSERT INTO events VALUES (4,1,'t',1000,50,NULL,X'0102',NULL,1),"
                + "(9,1,'t',2000,60,'json',X'',7,0),(11,2,'u',3000,70,NULL,X'03',NULL,1)");
        // Chunks of event 9 are inserted out of order; the load joins them by the first column,
        // giving AA then BB.
        db.execSQL("INSERT INTO event_payloads VALUES (1,9,X'BB'),(0,9,X'AA')");
        db.execSQL("INSERT INTO event_metadata VALUES (1,4,'k','v')");
        v2.TransportContext ctx = new v2.TransportContext("cct", null, 0);
        List<b3.b_2> events = load(store, ctx);
        assertEquals(2, events.size());
        v2.EventInternal e4 = events.get(0).c, e9 = events.get(1).c;
        assertEquals(4, events.get(0).a);
        assertSame(ctx, events.get(0).b);
        // A null encoding column loads as "proto".
        assertEquals(List.of("t", 1000L, 50L, "proto", Map.of("k", "v")),
                List.of(e4.transportName, e4.eventMillis, e4.uptimeMillis, e4.encoding.a, e4.metadata));
        assertArrayEquals(new byte[]{1, 2}, e4.payload);
        assertNull(e4.code);
        assertEquals(List.of(9L, "json", 7, Map.of()), List.of(events.get(1).a, e9.encoding.a, e9.code, e9.metadata));
        assertArrayEquals(new byte[]{(byte) 0xAA, (byte) 0xBB}, e9.payload);
        // Extras of byte 5 match context 2 through its Base64 column; an unknown backend name
        // matches nothing.
        assertEquals(11, load(store, new v2.TransportContext("cct", new byte[]{5}, 0)).get(0).a);
        assertEquals(List.of(), load(store, new v2.TransportContext("other", null, 0)));
        // A config value of 1 caps each load at one event, here event 4.
        store.P = new b3.EventStoreConfig(1);
        assertEquals(4, load(store, ctx).get(0).a);
        assertEquals(1, load(store, ctx).size());
    }

    private static List<b3.b_2> load(b3.h store, v2.TransportContext ctx) {
        // Kind 0 loads the context's events from the store through the uploader and returns them
        // as b3.b_2 items of id, context and event.
        return (List<b3.b_2>) new MultiTypeWrapper(0, new k.Uploader(store), ctx).execute();
    }

    @Test
    public void dispatchFailsChosenTasks() {
        MultiTypeWrapper w12 = new MultiTypeWrapper(12);
        e4.i_2 a = new e4.i_2(), b = new e4.i_2();
        Map pending = (Map) w12.secondary;
        pending.put(a, true);
        pending.put(b, false);
        // With false, only a, whose flag is true, fails; b stays incomplete.
        w12.dispatchCompletion(false, new Status(8, "x"));
        assertEquals("8: x", a.task.exception.getMessage());
        assertEquals(8, ((i3.d_2) a.task.exception).status.getStatusCode());
        assertFalse(b.task.complete);
        // With true, b fails too; a null status message gives "8: ".
        w12.dispatchCompletion(true, new Status(8, null));
        assertEquals("8: ", b.task.exception.getMessage());
    }

    @Test
    public void completionRemovesItsKey() {
        MultiTypeWrapper w12 = new MultiTypeWrapper(12);
        e4.i_2 a = new e4.i_2(), b = new e4.i_2();
        Map pending = (Map) w12.secondary;
        pending.put(a, true);
        pending.put(b, true);
        // Completing a's task through a kind-0 wrapper over a and w12 drops a from the pending
        // map.
        new MultiTypeWrapper(0, a, w12).onComplete(a.task);
        assertEquals(Set.of(b), pending.keySet());
    }
}
