/*
 * A capture callback that relays completed, progressed, failed and sequence-aborted events to a
 * wrapped callback on an executor.
 */
package camerainterop;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import app.task.TaskRunnable;

import com.getcapacitor.DeferredTask;

import java.util.concurrent.Executor;

/**
 * Moves each capture event off the camera's callback thread. Every override packs its arguments
 * into a Runnable and gives it to the executor, then returns without waiting, so the wrapped
 * callback runs wherever that executor runs tasks. Completed, progressed and failed events become
 * DeferredTask jobs of kinds 5, 6 and 7, and run() casts the slots back to call the matching
 * method of wrappedCallback. The sequence-aborted event goes to a TaskRunnable with the sequence
 * id.
 */
public class CaptureCallbackExecutorWrapper extends CameraCaptureSession.CaptureCallback {

    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback wrappedCallback;

    public CaptureCallbackExecutorWrapper(Executor executor, CameraCaptureSession.CaptureCallback wrappedCallback) {
        this.executor = executor;
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The general DeferredTask constructor stores session in Q, request in N and result in O,
        // which are the slots case 5 reads.
        executor.execute(new DeferredTask(this, session, request, result, 5));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        executor.execute(new DeferredTask(this, session, request, partialResult, 6));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(new DeferredTask(this, session, request, failure, 7));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        executor.execute(new TaskRunnable(this, sequenceId, session, 7));
    }
}
