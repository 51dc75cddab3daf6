/* Barcode scanner plugin: starts the camera preview behind the web view for a scan. */
package scanner;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.camera.lifecycle.ProcessCameraProvider;

import cameracore.ImageAnalysis;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.DeferredTask;

import futures.FutureChain;

public class BarcodeScanner extends Plugin {

    /** Option "lensFacing": "FRONT" or "BACK"; the preview starts once the camera provider is ready. */
    public void startScan(PluginCall call) {
        BarcodeScannerSession session = new BarcodeScannerSession();
        session.plugin = this;
        session.options = new BarcodeScannerSession.Options();
        String lensFacing = call.getString("lensFacing", null);
        session.options.lensFacing = "FRONT".equals(lensFacing) ? 0 : "BACK".equals(lensFacing) ? 1 : -1;
        Drawable background = getBridge().webView.getBackground();
        session.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE;
        FutureChain providerFuture = ProcessCameraProvider.getInstance(getContext());
        providerFuture.addListener(new DeferredTask(session, providerFuture, new ImageAnalysis(), new ScanRequest(call), 2),
                getContext().getMainExecutor());
    }
}
