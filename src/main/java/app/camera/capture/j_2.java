// Tells a font callback that its request failed with the given reason.
package app.camera.capture;

public class j_2 implements Runnable {
    public final r4.c_2 a;
    public final int b;

    public j_2(r4.c_2 callback, int reason) {
        a = callback;
        b = reason;
    }

    @Override
    public void run() {
        a.onTypefaceRequestFailed(b);
    }
}
