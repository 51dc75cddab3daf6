/* A barcode scan started by a plugin call, which the scan answers. */
package scanner;

import com.getcapacitor.PluginCall;

public class ScanRequest {

    public final PluginCall call;

    public ScanRequest(PluginCall call) {
        this.call = call;
    }
}
