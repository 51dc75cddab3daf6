/*
 * One mutable class with five untyped slots serves four unrelated roles, each reading the slots as
 * different types. As a builder, a() turns the slots into an OutputConfig. As a remote call,
 * accept() writes a request parcel to a bound service. b() links an output edge of a dual surface
 * processor to its consumer, and as a factory, get() resolves five providers into a
 * DefaultScheduler. Nothing checks that the slots match the role in use, so a wrong pairing fails
 * with ClassCastException.
 */
package com.getcapacitor;

import android.graphics.Rect;
import android.os.Parcel;
import android.util.Size;

import apicall.RemoteCall;

import backends.BackendRegistry;

import binder.BaseProxy;
import binder.ParcelWriter;

import cameracore.CameraInputInfo;
import cameracore.DynamicRange;
import cameraimpl.CameraInternal;
import cameraimpl.DeferrableSurface;
import cameraimpl.OutputConfig;
import camerautil.CameraExecutors;
import a4.m8;
import camerautil.Preconditions;
import camerautil.Threads;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import executor.HandlerExecutor;

import futures.CallbackListener;
import futures.FutureChain;
import futures.Futures;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import persistence.EventStore;

import processing.DualOutConfig;
import processing.StringUtil;

import remoteapi.RemoteApi;
import remoteapi.RemoteClient;
import remoteapi.RemoteService;
import remoteapi.RequestParams;
import remoteapi.ResultCallback;
import remoteapi.StatusCallback;

import runtime.DefaultScheduler;

import scanner.RequestListener;

import app.camera.capture.MultiTypeWrapper;
import scheduling.WorkScheduler;

import surface.SettableSurface;
import surface.SurfaceEdge;
import surface.SurfaceOutputFunction;

import synchronization.SynchronizationGuard;

import tasks.TaskSource;

public final class d_2 implements RemoteCall, Factory {

    /**
     * Slot meaning depends on the role: surface, shared surfaces, mirror mode, group id and
     * dynamic range for a(); providers for get(); request pieces for accept().
     */
    public Object M;
    public Object N;
    public Object O;
    public Object P;
    public Object Q;

    public d_2(Object surface, Object sharedSurfaces, Object mirrorMode,
                                Object surfaceGroupId, Object dynamicRange) {
        this.M = surface;
        this.N = sharedSurfaces;
        this.O = mirrorMode;
        this.P = surfaceGroupId;
        this.Q = dynamicRange;
    }

    /**
     * Empty form whose slots stay null until assigned, so calling a() right away would report all
     * five as missing.
     */
    public d_2() {
    }

    // Builds the output config, failing with the list of unset properties
    public OutputConfig a() {
        // Example: with only sharedSurfaces and dynamicRange unset, the exception reads "Missing
        // required properties: sharedSurfaces dynamicRange", because each name carries its own
        // leading space.
        String missing = "";
        if (this.M == null) {
            missing = missing.concat(" surface");
        }
        if (this.N == null) {
            missing = missing.concat(" sharedSurfaces");
        }
        if (this.O == null) {
            missing = StringUtil.concat(missing, " mirrorMode");
        }
        if (this.P == null) {
            missing = StringUtil.concat(missing, " surfaceGroupId");
        }
        if (this.Q == null) {
            missing = StringUtil.concat(missing, " dynamicRange");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new OutputConfig(
                (DeferrableSurface) this.M,
                (List) this.N,
                (Integer) this.O,
                (Integer) this.P,
                (DynamicRange) this.Q
        );
    }

    // Writes the request into a parcel and sends it to the remote service
    @Override
    public void accept(Object clientObject, Object taskObject) {
        com.google.android.gms.common.internal.a_2 client = (RemoteClient) clientObject;
        TaskSource taskSource = (TaskSource) taskObject;
        // Built from slots M, N and O plus the task source; it is written as a binder so the
        // service can call back through it.
        ResultCallback resultCallback = new ResultCallback((RemoteApi) this.M, (AtomicReference) this.N, taskSource, (RequestListener) this.O);
        BaseProxy service = (RemoteService) client.q();
        RequestParams params = (RequestParams) this.P;
        StatusCallback statusCallback = (StatusCallback) this.Q;
        // Write order is interface token, result callback, params, then status callback; a parcel
        // is read back in the order it was written, so reordering these lines breaks the request.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        ParcelWriter.writeStrongBinder(parcel, resultCallback);
        ParcelWriter.writeParcelable(parcel, params);
        ParcelWriter.writeStrongBinder(parcel, statusCallback);
        // Sends the parcel on the service proxy as transaction code 2.
        service.transact(parcel, 2);
    }

    /**
     * For one entry of output configs, builds input info for the primary and secondary streams
     * from the two edges' resolutions and the entry's crop, rotation and mirroring, then links the
     * entry's edge as a consumer.
     */
    public void b(CameraInternal nodeInputA, CameraInternal nodeInputB, SurfaceEdge outputEdgeA,
                           SurfaceEdge outputEdgeB,
                           Map.Entry entry) {
        SurfaceEdge outEdge = (SurfaceEdge) entry.getValue();
        m8.a("DualSurfaceProcessorNode", "     -> outputEdge = " + outEdge);
        Size sizeA = outputEdgeA.streamSpec.resolution;
        Rect cropA = ((DualOutConfig) entry.getKey()).primary.cropRect;
        // The camera is passed only when the edge carries a camera transform; otherwise null is
        // passed.
        CameraInternal nodeInputA2 = outputEdgeA.hasCameraTransform ? nodeInputA : null;
        int rotationA = ((DualOutConfig) entry.getKey()).primary.rotationDegrees;
        boolean mirroringA = ((DualOutConfig) entry.getKey()).primary.mirroring;
        CameraInputInfo configA = new CameraInputInfo(sizeA, cropA, nodeInputA2, rotationA, mirroringA);
        Size sizeB = outputEdgeB.streamSpec.resolution;
        Rect cropB = ((DualOutConfig) entry.getKey()).secondary.cropRect;
        CameraInternal nodeInputB2 = outputEdgeB.hasCameraTransform ? nodeInputB : null;
        int rotationB = ((DualOutConfig) entry.getKey()).secondary.rotationDegrees;
        boolean mirroringB = ((DualOutConfig) entry.getKey()).secondary.mirroring;
        CameraInputInfo configB = new CameraInputInfo(sizeB, cropB, nodeInputB2, rotationB, mirroringB);
        // Only the primary config's format is used for the combined output.
        int format = ((DualOutConfig) entry.getKey()).primary.format;

        // Must run on the main thread with an open edge; a second link attempt fails
        // checkArgument, because the flag is set right after the check passes.
        Threads.checkMainThread();
        outEdge.checkNotClosed();
        Preconditions.checkArgument("Consumer can only be linked once.", !outEdge.consumerLinked);
        outEdge.consumerLinked = true;

        SettableSurface settableSurface = outEdge.settableSurface;
        // When the edge's surface is ready, SurfaceOutputFunction maps it to the output on the
        // main thread; the callback, tagged 21, is attached to that result on the main thread as
        // well.
        FutureChain outputFuture = Futures.transformAsync(settableSurface.surfaceFuture(),
                new SurfaceOutputFunction(outEdge, settableSurface, format, configA, configB), CameraExecutors.mainThreadExecutor());
        MultiTypeWrapper callback = new MultiTypeWrapper(this, outEdge, 21, false);

        HandlerExecutor executor = CameraExecutors.mainThreadExecutor();
        outputFuture.addListener(new CallbackListener(0, outputFuture, callback), executor);
    }

    @Override
    public Object get() {
        // Each call resolves all five providers and builds a new DefaultScheduler; O is read
        // through DoubleCheck rather than Provider.
        Executor executor = (Executor) ((Provider) this.M).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((Provider) this.N).get();
        WorkScheduler workScheduler = (WorkScheduler) ((DoubleCheck) this.O).get();
        EventStore eventStore = (EventStore) ((Provider) this.P).get();
        SynchronizationGuard synchronizationGuard = (SynchronizationGuard) ((Provider) this.Q).get();
        return new DefaultScheduler(executor, backendRegistry, workScheduler, eventStore, synchronizationGuard);
    }
}
