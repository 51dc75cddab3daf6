// A stored event: its row id, transport context and the event.
package b3;

public class b_2 {
    public final long a;
    public final v2.TransportContext b;
    public final v2.EventInternal c;

    public b_2(long a, v2.TransportContext b, v2.EventInternal c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
