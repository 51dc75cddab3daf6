// Transport context: backend name a, extras b (may be null) and priority c.
package v2;

public class TransportContext {
    public final String a;
    public final byte[] b;
    public final int c;

    public TransportContext(String a, byte[] b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
