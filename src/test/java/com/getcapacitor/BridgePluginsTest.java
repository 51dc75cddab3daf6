package com.getcapacitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;
import android.animation.Animator;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ProgressBar;
import androidx.camera.lifecycle.ProcessCameraProvider;
import br.com.esbeck.frotas.ImpressoraPlugin;
import cameracore.CameraSelector;
import cameracore.ImageAnalysis;
import cameracore.Preview;
import cameraimpl.LensFacingCameraFilter;
import cameraview.ScaleType;
import com.getcapacitor.plugin.SystemBars;
import futures.FutureChain;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import scanner.BarcodeScannerSession;
import scanner.ScanRequest;
import splashscreen.ShowListener;
import splashscreen.ShowOptions;
import splashscreen.SplashConfig;
import splashscreen.ViewPair;

@RunWith(RobolectricTestRunner.class)
public class BridgePluginsTest {
    HostActivity activity;
    Bridge bridge;

    public static class EchoPlugin extends Plugin {
        public void echo(PluginCall call) {
            call.keepAlive = true;
            call.i(new JSObject().i("v", getBridge().e));
        }

        public void boom(PluginCall call) {
            throw new IllegalStateException("boom");
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        bridge = activity.bridge;
    }

    PluginCall call(String json) throws Exception {
        return new PluginCall(new MessageHandler(bridge), "P", "cb1", "m", JSObject.fromJSONObject(new JSONObject(json)));
    }

    /** The envelope of the last answer handed to the web view. */
    JSONObject sent() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(bridge.webView).getLastEvaluatedJavascript();
        assertTrue(js.startsWith("window.Capacitor.fromNative("));
        return new JSONObject(js.substring(28, js.length() - 1));
    }

    @Test
    public void callOptions() throws Exception {
        PluginCall c = call("{\"ids\":[1,\"a\"],\"f\":true,\"n\":3,\"o\":{\"a\":1},\"s\":\"x\"}");
        JSArray ids = c.getArray("ids", null);
        assertEquals("[1,\"a\"]", ids.toString());
        assertNotSame(c.data.get("ids"), ids);
        assertEquals(Boolean.TRUE, c.getBoolean("f", null));
        assertEquals(Integer.valueOf(3), c.d("n", null));
        JSObject o = c.getObject("o", null);
        assertEquals("{\"a\":1}", o.toString());
        assertNotSame(c.data.get("o"), o);
        assertEquals("x", c.getString("s", null));
        PluginCall w = call("{\"n\":3.5,\"s\":5,\"ids\":\"x\",\"f\":\"true\",\"o\":2}");
        assertEquals(Integer.valueOf(7), w.d("n", 7));
        assertEquals("d", w.getString("s", "d"));
        assertEquals("d", w.getString("none", "d"));
        assertNull(w.getArray("ids", null));
        assertEquals(Boolean.FALSE, w.getBoolean("f", false));
        assertNull(w.getObject("o", null));
    }

    @Test
    public void answersReachWebView() throws Exception {
        PluginCall c = call("{}");
        c.resolve();
        JSONObject r = sent();
        assertEquals("cb1", r.getString("callbackId"));
        assertEquals("P", r.getString("pluginId"));
        assertEquals("m", r.getString("methodName"));
        assertTrue(r.getBoolean("success"));
        assertFalse(r.getBoolean("save"));
        assertFalse(r.has("data") || r.has("error"));
        c.i(new JSObject().g("v", 1));
        assertEquals(1, sent().getJSONObject("data").getInt("v"));
        c.reject("Denied", "E1", new Exception("x"));
        r = sent();
        assertFalse(r.getBoolean("success"));
        assertEquals("{\"message\":\"Denied\",\"code\":\"E1\"}", r.getJSONObject("error").toString());
        c.reject("x", null, null);
        assertEquals("{\"message\":\"x\"}", sent().getJSONObject("error").toString());
        c.a("boom");
        assertEquals("{\"message\":\"boom\"}", sent().getJSONObject("error").toString());
    }

    @Test
    public void pluginInvocation() throws Exception {
        PluginHandle h = new PluginHandle(bridge, EchoPlugin.class);
        PluginCall c = call("{}");
        new a_2(bridge, h, "echo", c, 0).run();
        assertSame(c, bridge.savedCalls.get("cb1"));
        JSONObject r = sent();
        assertEquals("http://localhost/", r.getJSONObject("data").getString("v"));
        assertTrue(r.getBoolean("save"));
        new a_2(bridge, h, "nope", call("{}"), 0).run();
        try {
            new a_2(bridge, h, "boom", call("{}"), 0).run();
            fail();
        } catch (RuntimeException e) {
            assertEquals("boom", e.getCause().getCause().getMessage());
        }
        assertEquals(r.toString(), sent().toString());
    }

    @Test
    public void appUrlLoad() {
        bridge.e = "https://localhost/";
        new c_2(bridge, 0).run();
        assertEquals("https://localhost/", shadowOf(bridge.webView).getLastLoadedUrl());
        bridge.e = "https://localhost/x";
        new c_2(bridge, 1).run();
        assertEquals("https://localhost/x", shadowOf(bridge.webView).getLastLoadedUrl());
    }

    @Test
    public void systemBars() throws Exception {
        SystemBars p = new SystemBars();
        p.bridge = bridge;
        WindowInsetsController ic = activity.getWindow().getInsetsController();
        ic.setSystemBarsAppearance(24, 24);
        PluginCall c = call("{}");
        new a_2(p, "DARK", "StatusBar", c).run();
        assertEquals(16, ic.getSystemBarsAppearance() & 24);
        assertTrue(sent().getBoolean("success"));
        new a_2(p, "DARK", "", c).run();
        assertEquals(0, ic.getSystemBarsAppearance() & 24);
        new a_2(p, "LIGHT", "NavigationBar", c).run();
        assertEquals(16, ic.getSystemBarsAppearance() & 24);
        new a_2(p, "DEFAULT", null, c).run();
        assertEquals(24, ic.getSystemBarsAppearance() & 24);
    }

    @Test
    public void printer() throws Exception {
        ImpressoraPlugin p = new ImpressoraPlugin();
        p.bridge = bridge;
        PluginCall c = call("{}");
        new a_2(p, "00:11:22:AA:BB:CC", c, "Teste").run();
        assertTrue(sent().getBoolean("success"));
        InputStream in = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:CC")
                .createRfcommSocketToServiceRecord(ImpressoraPlugin.SERIAL_PORT)).getOutputStreamSink();
        byte[] b = new byte[in.available()];
        in.read(b);
        assertEquals("Teste", new String(b, "UTF-8"));
        for (String bad : new String[] {"xx", ""}) {
            new a_2(p, bad, c, "x").run();
            assertFalse(sent().getBoolean("success"));
        }
    }

    @Test
    public void splashShow() {
        SplashConfig cfg = new SplashConfig();
        cfg.showSpinner = true;
        View splash = new View(activity);
        View spinner = new ProgressBar(activity);
        WindowManager wm = activity.getWindowManager();
        ViewPair vp = new ViewPair(cfg, wm, splash, spinner);
        ShowOptions o = new ShowOptions();
        o.fadeInDuration = 200;
        int[] ended = {0};
        ShowListener l = new ShowListener() {
            @Override
            public void onAnimationEnd(Animator a) {
                ended[0]++;
            }
        };
        new a_2(vp, activity, o, l, 4).run();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) splash.getLayoutParams();
        assertEquals(17, lp.gravity);
        assertEquals(-3, lp.format);
        assertEquals(activity.getWindow().getAttributes().flags, lp.flags);
        assertEquals(0f, splash.getAlpha(), 0);
        assertEquals(200, splash.animate().getDuration());
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertNotNull(spinner.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1f, splash.getAlpha(), 0);
        assertEquals(1f, spinner.getAlpha(), 0);
        assertEquals(1, ended[0]);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // shown again: immersive, spinner re-added but hidden
        wm.removeViewImmediate(splash);
        cfg.showSpinner = false;
        cfg.immersive = true;
        new a_2(vp, activity, o, l, 4).run();
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        assertNotNull(spinner.getParent());
        WindowInsetsController ic = activity.getWindow().getInsetsController();
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, ic.getSystemBarsBehavior());
        assertEquals(0, ic.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        // full screen: the status bar alone is hidden
        wm.removeViewImmediate(splash);
        ic.show(WindowInsets.Type.systemBars());
        cfg.immersive = false;
        cfg.fullScreen = true;
        new a_2(vp, activity, o, l, 4).run();
        int bars = WindowInsets.Type.systemBars();
        assertEquals(bars & ~WindowInsets.Type.statusBars(), ic.getRequestedVisibleTypes() & bars);
        // refused by the window manager: nothing else happens
        View other = new View(activity);
        WindowManager refusing = (WindowManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WindowManager.class}, (px, m, a) -> {
                    throw new IllegalStateException("refused");
                });
        new a_2(new ViewPair(cfg, refusing, other, null), activity, o, l, 4).run();
        assertEquals(1f, other.getAlpha(), 0);
    }

    @Test
    public void barcodePreview() throws Exception {
        BarcodeScannerSession s = new BarcodeScannerSession();
        s.plugin = new Plugin();
        s.plugin.bridge = bridge;
        s.options = new BarcodeScannerSession.Options();
        s.options.lensFacing = 1;
        ProcessCameraProvider provider = new ProcessCameraProvider();
        FutureChain f = new FutureChain();
        f.set(provider);
        ImageAnalysis ia = new ImageAnalysis();
        new a_2(s, f, ia, new ScanRequest(call("{}")), 2).run();
        ViewGroup parent = (ViewGroup) bridge.webView.getParent();
        assertSame(s.previewView, parent.getChildAt(0));
        assertEquals(-1, s.previewView.getLayoutParams().width);
        assertEquals(ScaleType.FILL_CENTER, s.previewView.scaleType);
        assertEquals(Color.BLACK, ((ColorDrawable) s.previewView.getBackground()).getColor());
        ProcessCameraProvider.Camera cam = (ProcessCameraProvider.Camera) BarcodeScannerSession.camera;
        assertSame(activity, cam.owner);
        Object filter = ((CameraSelector) cam.cameraSelector).filters.iterator().next();
        assertEquals(1, ((LensFacingCameraFilter) filter).lensFacing);
        assertTrue(provider.boundUseCases.get(0) instanceof Preview);
        assertSame(ia, provider.boundUseCases.get(1));
        assertTrue(sent().getBoolean("success"));
        s.options.lensFacing = -1;
        s.backgroundColor = 0xFF112233;
        new a_2(s, f, ia, new ScanRequest(call("{}")), 2).run();
        assertNull(s.backgroundColor);
        assertEquals(0xFF112233, shadowOf(bridge.webView).getBackgroundColor());
        assertEquals("{\"message\":\"The specified lens facing is invalid.\"}", sent().getJSONObject("error").toString());
    }
}
