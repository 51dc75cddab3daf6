/*
 * Runs plugin calls end to end through a Page, whose activity owns the Bridge, and checks the JSON
 * answers that reach the web view together with side effects on the window, a Bluetooth socket,
 * the splash views and the camera binding. setUp registers EchoPlugin before each test; page.call
 * returns the parsed answer, or null when none is sent, and callback ids start at 1.
 */
package com.getcapacitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import androidx.camera.lifecycle.ProcessCameraProvider;
import br.com.esbeck.frotas.ImpressoraPlugin;
import cameracore.CameraSelector;
import cameracore.ImageAnalysis;
import cameracore.Preview;
import cameraimpl.LensFacingCameraFilter;
import cameraview.PreviewView;
import cameraview.ScaleType;
import java.io.InputStream;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scanner.BarcodeScannerSession;
import splashscreen.SplashScreen;
import splashscreen.ViewPair;

@RunWith(RobolectricTestRunner.class)
public class BridgePluginsTest {
    Page page;
    HostActivity activity;
    Bridge bridge;

    /**
     * echo keeps its call alive and answers with the bridge's app URL, deny rejects with an
     * optional code, and boom throws from inside the method.
     */
    public static class EchoPlugin extends Plugin {
        public void echo(PluginCall call) {
            call.keepAlive = true;
            call.resolve(new JSObject().i("v", getBridge().appUrl));
        }

        public void deny(PluginCall call) {
            call.reject("Denied", call.getString("code", null), new Exception("x"));
        }

        public void boom(PluginCall call) {
            throw new IllegalStateException("boom");
        }
    }

    @Before
    public void setUp() {
        page = new Page();
        activity = page.activity;
        bridge = activity.bridge;
        bridge.registerPlugin("Echo", EchoPlugin.class);
    }

    /**
     * Builds a call directly, without the page, so the option getters can be tested on parsed
     * JSON.
     */
    PluginCall call(String json) throws Exception {
        return new PluginCall(bridge.msgHandler, "P", "cb1", "m", JSObject.fromJSONObject(new JSONObject(json)));
    }

    @Test
    public void callOptions() throws Exception {
        PluginCall c = call("{\"ids\":[1,\"a\"],\"f\":true,\"n\":3,\"o\":{\"a\":1},\"s\":\"x\"}");
        JSArray ids = c.getArray("ids", null);
        assertEquals("[1,\"a\"]", ids.toString());
        // getArray and getObject return new instances, not the stored values.
        assertNotSame(c.data.get("ids"), ids);
        assertEquals(Boolean.TRUE, c.getBoolean("f", null));
        assertEquals(Integer.valueOf(3), c.getInt("n", null));
        JSObject o = c.getObject("o", null);
        assertEquals("{\"a\":1}", o.toString());
        assertNotSame(c.data.get("o"), o);
        assertEquals("x", c.getString("s", null));
        // Values of the wrong type fall back to the default: 3.5 is not taken as an int, 5 not as
        // a string, the string "true" not as a boolean, and neither a string as an array nor a
        // number as an object.
        PluginCall w = call("{\"n\":3.5,\"s\":5,\"ids\":\"x\",\"f\":\"true\",\"o\":2}");
        assertEquals(Integer.valueOf(7), w.getInt("n", 7));
        assertEquals("d", w.getString("s", "d"));
        assertEquals("d", w.getString("none", "d"));
        assertNull(w.getArray("ids", null));
        assertEquals(Boolean.FALSE, w.getBoolean("f", false));
        assertNull(w.getObject("o", null));
    }

    @Test
    public void answersReachWebView() throws Exception {
        JSONObject r = page.call("Echo", "echo", "{}");
        assertEquals("1", r.getString("callbackId"));
        assertEquals("Echo", r.getString("pluginId"));
        assertEquals("echo", r.getString("methodName"));
        assertTrue(r.getBoolean("success"));
        assertEquals("http://localhost/", r.getJSONObject("data").getString("v"));
        r = page.call("Echo", "deny", "{'code':'E1'}");
        assertFalse(r.getBoolean("success"));
        // The code goes into the error only when one is given; without it just the message
        // remains.
        assertEquals("{\"message\":\"Denied\",\"code\":\"E1\"}", r.getJSONObject("error").toString());
        assertEquals("{\"message\":\"Denied\"}", page.call("Echo", "deny", "{}").getJSONObject("error").toString());
    }

    @Test
    public void pluginInvocation() throws Exception {
        // keepAlive makes the answer carry save true and the bridge keep the call under its
        // callback id.
        assertTrue(page.call("Echo", "echo", "{}").getBoolean("save"));
        assertTrue(bridge.savedCalls.containsKey("1"));
        // An unknown method sends no answer, while an unknown plugin answers with a
        // not-implemented error.
        assertNull(page.call("Echo", "nope", "{}"));
        JSONObject r = page.call("Nope", "echo", "{}");
        assertEquals("{\"message\":\"Plugin Nope is not implemented on android\"}", r.getJSONObject("error").toString());
        try {
            // Run directly, a throwing plugin method surfaces as a RuntimeException two causes
            // away from the original.
            new DeferredTask(bridge, bridge.plugins.get("Echo"), "boom", call("{}"), 0).run();
            fail();
        } catch (RuntimeException e) {
            assertEquals("boom", e.getCause().getCause().getMessage());
        }
    }

    @Test
    public void appUrlLoad() {
        bridge.appUrl = "https://localhost/x";
        // Kind 1 loads the bridge's appUrl into the web view.
        new LoadUrlTask(bridge, 1).run();
        assertEquals("https://localhost/x", shadowOf(bridge.webView).getLastLoadedUrl());
    }

    @Test
    public void systemBars() throws Exception {
        WindowInsetsController ic = activity.getWindow().getInsetsController();
        // 24 is both light-bar flags of WindowInsetsController: 8 for the status bars and 16 for
        // the navigation bars.
        ic.setSystemBarsAppearance(24, 24);
        // DARK for the status bar clears only its flag 8, leaving 16.
        JSONObject r = page.call("SystemBars", "setStyle", "{'style':'DARK','bar':'StatusBar'}");
        assertEquals(16, ic.getSystemBarsAppearance() & 24);
        assertTrue(r.getBoolean("success"));
        assertFalse(r.has("data") || r.has("error"));
        // An empty bar name applies the style to both bars.
        page.call("SystemBars", "setStyle", "{'style':'DARK','bar':''}");
        assertEquals(0, ic.getSystemBarsAppearance() & 24);
        page.call("SystemBars", "setStyle", "{'style':'LIGHT','bar':'NavigationBar'}");
        assertEquals(16, ic.getSystemBarsAppearance() & 24);
        // With no options both light flags come back on.
        page.call("SystemBars", "setStyle", "{}");
        assertEquals(24, ic.getSystemBarsAppearance() & 24);
    }

    @Test
    public void printer() throws Exception {
        assertTrue(page.call("Impressora", "print", "{'address':'00:11:22:AA:BB:CC','text':'Teste'}").getBoolean("success"));
        // Reads what the plugin wrote to the RFCOMM socket of the device at that address; the text
        // arrives as UTF-8 bytes.
        InputStream in = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:CC")
                .createRfcommSocketToServiceRecord(ImpressoraPlugin.SERIAL_PORT)).getOutputStreamSink();
        byte[] b = new byte[in.available()];
        in.read(b);
        assertEquals("Teste", new String(b, "UTF-8"));
        // A malformed address and an empty one both answer with success false.
        for (String bad : new String[] {"xx", ""}) {
            assertFalse(page.call("Impressora", "print", "{'address':'" + bad + "','text':'x'}").getBoolean("success"));
        }
    }

    @Test
    public void splashShow() throws Exception {
        assertTrue(page.call("SplashScreen", "show", "{'fadeInDuration':200,'showSpinner':true}").getBoolean("success"));
        ViewPair vp = ((SplashScreen) bridge.plugins.get("SplashScreen").instance).viewPair;
        ImageView splash = (ImageView) vp.splashView;
        View spinner = vp.spinner;
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) splash.getLayoutParams();
        // 17 is Gravity.CENTER and -3 is PixelFormat.TRANSLUCENT; the splash window also copies
        // the activity window's flags.
        assertEquals(17, lp.gravity);
        assertEquals(-3, lp.format);
        assertEquals(activity.getWindow().getAttributes().flags, lp.flags);
        assertEquals(activity.getResources().getIdentifier("splash", "drawable", activity.getPackageName()),
                shadowOf(splash.getDrawable()).getCreatedFromResId());
        assertEquals(200, splash.animate().getDuration());
        assertEquals(1f, splash.getAlpha(), 0);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1f, spinner.getAlpha(), 0);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // still shown: the window manager refuses the view again, and the show ends quietly
        splash.setAlpha(0.5f);
        // No answer is sent and the alpha is left at 0.5, so the repeated show changed nothing
        // visible.
        assertNull(page.call("SplashScreen", "show", "{}"));
        assertEquals(0.5f, splash.getAlpha(), 0);
        // shown again: immersive, spinner re-added but hidden
        WindowManager wm = activity.getWindowManager();
        wm.removeViewImmediate(splash);
        // Immersive hides the system bars with swipe-to-show behavior; without showSpinner the
        // spinner is re-added but invisible.
        page.call("SplashScreen", "show", "{'immersive':true}");
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        assertNotNull(spinner.getParent());
        WindowInsetsController ic = activity.getWindow().getInsetsController();
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, ic.getSystemBarsBehavior());
        assertEquals(0, ic.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        // full screen: the status bar alone is hidden
        wm.removeViewImmediate(splash);
        ic.show(WindowInsets.Type.systemBars());
        page.call("SplashScreen", "show", "{'fullScreen':true}");
        int bars = WindowInsets.Type.systemBars();
        // Full screen hides only the status bars, so every other system bar type stays requested
        // visible.
        assertEquals(bars & ~WindowInsets.Type.statusBars(), ic.getRequestedVisibleTypes() & bars);
    }

    @Test
    public void splashHide() throws Exception {
        page.call("SplashScreen", "show", "{'showSpinner':true}");
        ViewPair vp = ((SplashScreen) bridge.plugins.get("SplashScreen").instance).viewPair;
        long start = SystemClock.uptimeMillis();
        // Hide waits out the fade before answering, so at least 100 ms of uptime passes.
        assertTrue(page.call("SplashScreen", "hide", "{'fadeOutDuration':100}").getBoolean("success"));
        assertTrue(SystemClock.uptimeMillis() - start >= 100);
        for (View v : new View[] {vp.splashView, vp.spinner}) {
            assertEquals(0f, v.getAlpha(), 0);
            assertNull(v.getParent());
        }
        // Hiding again with nothing shown still succeeds, and a later show adds the same splash
        // view back.
        assertTrue(page.call("SplashScreen", "hide", "{}").getBoolean("success"));
        page.call("SplashScreen", "show", "{}");
        assertNotNull(vp.splashView.getParent());
    }

    @Test
    public void barcodePreview() throws Exception {
        assertTrue(page.call("BarcodeScanner", "startScan", "{'lensFacing':'BACK'}").getBoolean("success"));
        // The preview view is inserted at index 0 of the web view's parent, spanning its full
        // width with FILL_CENTER scaling and a black background.
        PreviewView pv = (PreviewView) ((ViewGroup) bridge.webView.getParent()).getChildAt(0);
        assertEquals(-1, pv.getLayoutParams().width);
        assertEquals(ScaleType.FILL_CENTER, pv.scaleType);
        assertEquals(Color.BLACK, ((ColorDrawable) pv.getBackground()).getColor());
        ProcessCameraProvider.Camera cam = (ProcessCameraProvider.Camera) BarcodeScannerSession.camera;
        assertSame(activity, cam.owner);
        Object filter = ((CameraSelector) cam.cameraSelector).filters.iterator().next();
        // BACK becomes lens facing 1 in the selector's filter, and Preview then ImageAnalysis are
        // the last two bound use cases.
        assertEquals(1, ((LensFacingCameraFilter) filter).lensFacing);
        List<Object> bound = ((ProcessCameraProvider) ProcessCameraProvider.getInstance(activity).get()).boundUseCases;
        assertTrue(bound.get(bound.size() - 2) instanceof Preview);
        assertTrue(bound.get(bound.size() - 1) instanceof ImageAnalysis);
        // An unknown lens facing is refused with a message, and by then the web view background is
        // white.
        JSONObject r = page.call("BarcodeScanner", "startScan", "{'lensFacing':'SIDE'}");
        assertEquals("{\"message\":\"The specified lens facing is invalid.\"}", r.getJSONObject("error").toString());
        assertEquals(Color.WHITE, shadowOf(bridge.webView).getBackgroundColor());
    }
}
