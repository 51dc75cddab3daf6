/*
 * Wraps one deferred callback as a Runnable: kind picks the action, target is the object acted on,
 * and code and extra are an int and an object argument whose meaning depends on kind. run() casts
 * target and extra to the types that kind expects, so a kind paired with the wrong objects fails
 * with ClassCastException only when run, not when built. The actions are result dispatch,
 * activity-result delivery, a two-view fade-out, capture-listener relays, torch control and camera
 * callback forwarding.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.animation.LinearInterpolator;

import androidx.activity.ActivityResultRegistry;

import core.CancelledOperationException;
import core.CaptureEvent;
import core.CaptureListener;

import camera.CameraController;
import camera.StateCallbackWrapper;
import camera.TorchController;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs
    public final int kind;
    /**
     * Receiver of the action, cast in run() to the type that kind requires, e.g. TorchController
     * for kind 6.
     */
    public final Object target;
    /**
     * Int argument, used per kind as a request code, fade duration in milliseconds, torch state,
     * capture sequence id or camera error code.
     */
    public final int code;
    public final Object extra;

    /**
     * Takes target, code, extra, kind; the other constructor takes extra before code and stores
     * the same four fields.
     */
    public TaskRunnable(Object target, int code, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 7, including negative values, falls to the default branch and is
        // treated as a camera device error.
        switch (kind) {
            case 0: {
                DispatcherOwner host = (DispatcherOwner) target;
                ResultDispatcher dispatcher = (ResultDispatcher) host.dispatcher;
                dispatcher.dispatch(code, extra);
                return;
            }
            case 1: {
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                results.ActivityResultValue result = (results.ActivityResultValue) extra;
                Object resultValue = result.value;

                // A request code with no key in a is dropped without any callback or storage.
                String key = (String) registry.a.get(code);
                if (key != null) {
                    callbacks.CallbackEntry entry = (callbacks.CallbackEntry) registry.e.get(key);
                    callbacks.ResultCallback callback = entry != null ? entry.callback : null;

                    // With no callback, the value is put in f under key after key is removed from
                    // g; with a callback, it runs only when removing key from d returns true, so a
                    // repeat delivery for a key already gone from d does nothing.
                    if (callback == null) {
                        registry.g.remove(key);
                        registry.f.put(key, resultValue);
                    } else if (registry.d.remove(key)) {
                        callback.onResult(resultValue);
                    }
                }
                return;
            }
            case 2: {
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) extra;

                // A failed IntentSender launch is reported as a cancelled result whose intent
                // carries the exception under the send-intent-exception extra.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);

                registry.a(code, Activity.RESULT_CANCELED, intent);
                return;
            }
            case 3: {
                fade.ViewPair pair = (fade.ViewPair) target;
                fade.FadeListener listener = (fade.FadeListener) extra;

                // Both views are set to full opacity and faded linearly to 0 over code
                // milliseconds; overlay is optional, and only base's animation gets the listener,
                // so the end is reported once.
                if (pair.overlay != null) {
                    pair.overlay.setAlpha(1);
                    pair.overlay.animate()
                            .alpha(0f)
                            .setInterpolator(new LinearInterpolator())
                            .setDuration(code)
                            .start();
                }

                pair.base.setAlpha(1);
                pair.base.animate()
                        .alpha(0f)
                        .setInterpolator(new LinearInterpolator())
                        .setDuration(code)
                        .setListener(listener)
                        .start();
                return;
            }
            case 4: {
                // Kinds 4 and 5 only relay code and extra to the listener, through onOutcome and
                // onEvent respectively.
                CaptureListener host = (CaptureListener) target;
                host.onOutcome(code, (capture.CaptureOutcome) extra);
                return;
            }
            case 5: {
                CaptureListener host = (CaptureListener) target;
                host.onEvent(code, (CaptureEvent) extra);
                return;
            }
            case 6: {
                TorchController cameraControl = (TorchController) target;
                futures.FutureCompleter callback = (futures.FutureCompleter) extra;

                // The early returns leave pendingCompleter untouched; an inactive camera also
                // resets the torch state to 0 before failing the completer.
                if (!cameraControl.hasFlashUnit) {
                    if (callback != null) {
                        callback.fail(new IllegalStateException("No flash unit"));
                    }
                    return;
                }

                if (!cameraControl.active) {
                    cameraControl.setTorchState(0);
                    if (callback != null) {
                        callback.fail(new CancelledOperationException("Camera is not active."));
                    }
                    return;
                }

                CameraController control = cameraControl.controller;
                int torchState = code;

                // Any nonzero code counts as enabled, e.g. 2 sets torchEnabled true; the
                // controller gets the state before setTorchState records it.
                cameraControl.torchEnabled = torchState != 0;
                control.applyTorch(torchState);
                cameraControl.setTorchState(torchState);

                // A previous pending request is superseded by this one
                if (cameraControl.pendingCompleter != null) {
                    cameraControl.pendingCompleter.fail(new CancelledOperationException("There is a new enableTorch being set"));
                }
                // The completer is left pending, not completed here, and may be null; the next
                // request fails it with CancelledOperationException.
                cameraControl.pendingCompleter = callback;
                return;
            }
            case 7: {
                // Forwards an aborted capture sequence to the wrapped callback, with code as the
                // sequence id.
                camerainterop.CaptureCallbackExecutorWrapper wrapper = (camerainterop.CaptureCallbackExecutorWrapper) target;
                CameraCaptureSession session = (CameraCaptureSession) extra;
                int sequenceId = code;
                wrapper.wrappedCallback.onCaptureSequenceAborted(session, sequenceId);
                return;
            }
            default: {
                // Forwards a camera device error to the wrapped state callback, with code as the
                // error code.
                StateCallbackWrapper wrapper = (StateCallbackWrapper) target;
                CameraDevice cameraDevice = (CameraDevice) extra;
                int errorCode = code;
                wrapper.callback.onError(cameraDevice, errorCode);
            }
        }
    }

    public TaskRunnable(Object target, Object extra, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.code = code;
    }
}
