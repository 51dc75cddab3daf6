/*
 * Packs several unrelated deferred jobs into one Runnable. The int M picks the job, and the four
 * Object slots P, Q, N and O hold its inputs, which run() casts back to the right types. The jobs
 * are: invoking a plugin method through the bridge, forwarding SystemBars and ImpressoraPlugin
 * calls, starting a barcode camera preview, showing a splash view with an optional spinner,
 * relaying camera capture callbacks, and releasing a texture surface. All slots are final and set
 * once by a constructor, so an instance always runs the same job and can be posted to any executor
 * or handler.
 */
package com.getcapacitor;

import activity.HostActivity;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import br.com.esbeck.frotas.ImpressoraPlugin;

import camerainterop.CaptureCallbackExecutorWrapper;
import cameraconfig.ConfigBuilder;
import cameracore.CameraSelector;
import cameracore.ImageAnalysis;
import cameracore.Preview;
import cameracore.SurfaceRequest;
import cameraimpl.ImageOutputConfig;
import cameraimpl.LensFacingCameraFilter;
import cameraimpl.OptionsBundle;
import cameraimpl.PreviewConfig;
import a4.m8;
import camerautil.Preconditions;
import cameraview.PreviewView;
import cameraview.ScaleType;
import cameraview.TextureViewImpl;

import com.getcapacitor.plugin.SystemBars;

import concurrent.CompleterFuture;

import futures.FutureResult;

import java.util.LinkedHashSet;

import logging.Logger;

import scanner.BarcodeScannerSession;
import scanner.ScanRequest;

import splashscreen.ShowListener;
import splashscreen.ShowOptions;
import splashscreen.SplashConfig;
import splashscreen.SystemUiTask;
import splashscreen.ViewPair;

public final class DeferredTask implements Runnable
{
    /**
     * Generic argument slots whose types depend on M; run() casts them without checks, so pairing
     * a kind with the wrong arguments fails with ClassCastException.
     */
    public final Object N, O, Q;
    public final Object P;
    /**
     * Job selector read by run(): values 0 to 7 pick a case, and any other value falls to the
     * surface-release job.
     */
    public final int M;

    /**
     * Fixes M to 3, so run() forwards to ImpressoraPlugin.handleCall with the arguments in their
     * constructor order.
     */
    public DeferredTask(ImpressoraPlugin impressoraPlugin, String s, PluginCall pluginCall, String s1) {
        M = 3;
        P = impressoraPlugin;
        N = s;
        O = pluginCall;
        Q = s1;
    }
    /**
     * Fixes M to 1; s1 goes to Q and the call goes to O, which matches the order in which
     * SystemBars.e receives them in case 1.
     */
    public DeferredTask(SystemBars systembars, String s, String s1, PluginCall pluginCall) {
        M = 1;
        P = systembars;
        N = s;
        Q = s1;
        O = pluginCall;
    }
    /**
     * General form used for every other kind. Arguments land out of order (thirdArg to Q, firstArg
     * to N, secondArg to O), so callers must match the slot each case reads; for example, case 0
     * reads the plugin handle from Q and the method name from N.
     */
    public DeferredTask(Object target, Object thirdArg, Object firstArg, Object secondArg, int kind) {
        M = kind;
        P = target;
        Q = thirdArg;
        N = firstArg;
        O = secondArg;
    }
    // M selects which deferred task this instance runs
    @Override
    public final void run()
    {
        switch(this.M)
        {
        case 0:
            Bridge bridge = (Bridge)this.P;
            PluginHandle pluginHandle = (PluginHandle)this.Q;
            String s = (String)this.N;
            PluginCall pluginCall = (PluginCall)this.O;
            try {
                // Runs the plugin method; with keepAlive set, the call is kept in savedCalls under
                // its callbackId so later results can still reach the web side.
                pluginHandle.invoke(pluginCall, s);
                if (pluginCall.keepAlive) {
                    bridge.savedCalls.put(pluginCall.callbackId, pluginCall);
                }
            } catch (PluginLoadException | InvalidPluginMethodException e) {
                // Load failures and unknown methods are only logged, leaving the call unanswered
                // here; any other exception is logged and rethrown unchecked on the thread running
                // this task.
                Logger.error("Unable to execute plugin method", e);
            } catch (Exception e) {
                Logger.error("Serious error executing plugin", e);
                throw new RuntimeException(e);
            }
            return;
        case 1:
            SystemBars.e((SystemBars)this.P, (String)this.N, (String)this.Q, (PluginCall)this.O);
            return;
        case 2:
            BarcodeScannerSession scannerSession = (BarcodeScannerSession)this.P;
            FutureResult providerFuture = (FutureResult)this.Q;
            ImageAnalysis imageAnalysis = (ImageAnalysis)this.N;
            PluginCall pluginCall2 = ((ScanRequest)this.O).call;
            Plugin plugin = scannerSession.plugin;
            try {
                // get() blocks until the camera provider future completes, so this job should run
                // once that future is done; a failed future lands in the catch below.
                scannerSession.cameraProvider = (ProcessCameraProvider)providerFuture.get();
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                int intValue = scannerSession.options.lensFacing;
                // A lensFacing of -1 makes checkArgument throw, which rejects the call through the
                // catch block.
                Preconditions.checkArgument("The specified lens facing is invalid.", intValue != -1);
                linkedHashSet.add(new LensFacingCameraFilter(intValue));
                CameraSelector cameraSelector = new CameraSelector(linkedHashSet);
                scannerSession.previewView = new PreviewView(plugin.getActivity());
                scannerSession.previewView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                scannerSession.previewView.setScaleType(ScaleType.FILL_CENTER);
                scannerSession.previewView.setBackgroundColor(Color.BLACK);
                ((ViewGroup) plugin.getBridge().webView.getParent()).addView(scannerSession.previewView, 0);
                ConfigBuilder configBuilder = new ConfigBuilder(3);
                PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(configBuilder.mutableConfig));
                ImageOutputConfig.validateConfig(previewConfig);
                Preview preview = new Preview(previewConfig);
                preview.surfaceProviderExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
                preview.setSurfaceProvider(scannerSession.previewView.getSurfaceProvider());
                // Binding needs plugin.getContext() to be a LifecycleOwner; the result goes into a
                // static field, so only the most recently bound camera is kept.
                BarcodeScannerSession.camera = scannerSession.cameraProvider.bindToLifecycle((LifecycleOwner) plugin.getContext(), cameraSelector, preview, imageAnalysis);
                pluginCall2.resolve();
            } catch (Exception e2) {
                // Restores the web view background saved before scanning, then clears it so the
                // restore happens only once.
                if (scannerSession.backgroundColor != null) {
                    scannerSession.plugin.getBridge().webView.setBackgroundColor(scannerSession.backgroundColor);
                    scannerSession.backgroundColor = null;
                }
                Logger.tagError("BarcodeScanner", e2.getMessage(), e2);
                pluginCall2.reject(e2.getMessage(), null, null);
            }
            return;
        case 3:
            ImpressoraPlugin.handleCall((ImpressoraPlugin)this.P, (String)this.N, (PluginCall)this.O, (String)this.Q);
            return;
        case 4:
            ViewPair viewPair = (ViewPair)this.P;
            HostActivity activity = (HostActivity)this.Q;
            ShowOptions showOptions = (ShowOptions)this.N;
            ShowListener showListener = (ShowListener)this.O;
            SplashConfig config = viewPair.config;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            // Copies the activity window's flags so the splash window shares the same window
            // behaviour.
            layoutParams.flags = activity.getWindow().getAttributes().flags;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            try {
                // If the window manager refuses the view, the job logs and stops: there is no
                // fade-in and no spinner, and the show listener is never attached.
                viewPair.windowManager.addView(viewPair.splashView, layoutParams);
            }
            catch (IllegalStateException | IllegalArgumentException ex) {
                Logger.debug("Could not add splash view");
                return;
            }
            // Immersive takes precedence over fullScreen. On API 30 and later the change is posted
            // to the UI thread as a SystemUiTask; below that, legacy visibility flags are set on
            // the splash view.
            if (config.immersive) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.runOnUiThread(new SystemUiTask(viewPair, activity, 0));
                }
                else {
                    viewPair.splashView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
            else if (config.fullScreen) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.runOnUiThread(new SystemUiTask(viewPair, activity, 1));
                }
                else {
                    viewPair.splashView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
            // Starts fully transparent and fades in linearly over fadeInDuration milliseconds; the
            // show listener receives the animation's callbacks.
            viewPair.splashView.setAlpha(0.0f);
            viewPair.splashView.animate().alpha(1.0f).setInterpolator(new LinearInterpolator()).setDuration(showOptions.fadeInDuration.intValue()).setListener(showListener).start();
            viewPair.splashView.setVisibility(View.VISIBLE);
            View spinnerView = viewPair.spinner;
            if (spinnerView != null) {
                spinnerView.setVisibility(View.INVISIBLE);
                // A spinner still attached from an earlier show is removed first, since the window
                // manager rejects adding a view that is already added.
                if (viewPair.spinner.getParent() != null) {
                    viewPair.windowManager.removeView(viewPair.spinner);
                }
                // Reuses the same params object with only width and height changed, so the spinner
                // keeps the splash's gravity, flags and format.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewPair.windowManager.addView(viewPair.spinner, layoutParams);
                // Without showSpinner, the spinner is attached to the window but stays invisible.
                if (config.showSpinner) {
                    viewPair.spinner.setAlpha(0.0f);
                    viewPair.spinner.animate().alpha(1.0f).setInterpolator(new LinearInterpolator()).setDuration(showOptions.fadeInDuration.intValue()).start();
                    viewPair.spinner.setVisibility(View.VISIBLE);
                }
            }
            return;
        case 5:
            ((CaptureCallbackExecutorWrapper)this.P).wrappedCallback.onCaptureCompleted((CameraCaptureSession) this.Q, (CaptureRequest) this.N, (TotalCaptureResult) this.O);
            return;
        case 6:
            ((CaptureCallbackExecutorWrapper)this.P).wrappedCallback.onCaptureProgressed((CameraCaptureSession) this.Q, (CaptureRequest) this.N, (CaptureResult) this.O);
            return;
        case 7:
            ((CaptureCallbackExecutorWrapper)this.P).wrappedCallback.onCaptureFailed((CameraCaptureSession) this.Q, (CaptureRequest) this.N, (CaptureFailure) this.O);
            return;
        default:
            TextureViewImpl textureView = (TextureViewImpl)this.P;
            Surface surface = (Surface)this.Q;
            CompleterFuture releaseFuture = (CompleterFuture)this.N;
            SurfaceRequest surfaceRequest = (SurfaceRequest)this.O;
            m8.a("TextureViewImpl", "Safe to release surface.");
            // The not-in-use listener is notified at most once and then cleared.
            OnSurfaceNotInUseListener listener = textureView.surfaceNotInUseListener;
            if (listener != null) {
                listener.a();
                textureView.surfaceNotInUseListener = null;
            }
            surface.release();
            // Clears the shared fields only if they still refer to this release's future and
            // request, so a newer surface request set in the meantime is not dropped.
            if (textureView.surfaceReleaseFuture == releaseFuture) {
                textureView.surfaceReleaseFuture = null;
            }
            if (textureView.surfaceRequest == surfaceRequest) {
                textureView.surfaceRequest = null;
            }
            break;
        }
    }
}
