/*
 * Printer plugin: sends text to a Bluetooth printer over an RFCOMM serial-port socket.
 */
package br.com.esbeck.frotas;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.DeferredTask;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class ImpressoraPlugin extends Plugin {

    /** The Serial Port Profile service UUID. */
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /** Options "address" and "text"; prints on a new thread, keeping the Bluetooth I/O off the main thread. */
    public void print(PluginCall call) {
        new Thread(new DeferredTask(this, call.getString("address", null), call, call.getString("text", ""))).start();
    }

    /**
     * Writes text (UTF-8) to the printer with Bluetooth address address, then resolves; any failure
     * (no adapter, bad address, I/O) rejects with its message. Runs off the main thread.
     */
    public static void handleCall(ImpressoraPlugin plugin, String address, PluginCall call, String text) {
        try (BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                .createRfcommSocketToServiceRecord(SERIAL_PORT)) {
            socket.connect();
            OutputStream out = socket.getOutputStream();
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (Exception e) {
            call.reject(e.getMessage(), null, e);
            return;
        }
        call.resolve();
    }
}
