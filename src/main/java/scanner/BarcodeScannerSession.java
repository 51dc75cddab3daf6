/*
 * State of the barcode scanner: the plugin, the camera provider and bound camera, the preview view
 * placed behind the web view, and the web view background saved while scanning.
 */
package scanner;

import androidx.camera.lifecycle.ProcessCameraProvider;

import cameraview.PreviewView;

import com.getcapacitor.Plugin;

public class BarcodeScannerSession {

    /** The camera last bound for scanning. */
    public static Object camera;

    public Plugin plugin;
    public ProcessCameraProvider cameraProvider;
    public Options options;
    public PreviewView previewView;
    public Integer backgroundColor;

    /** Scan options: lensFacing 0 front, 1 back, -1 invalid. */
    public static class Options {
        public int lensFacing;
    }
}
