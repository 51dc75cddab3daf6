// Payload encoding, named by a (e.g. "proto").
package s2;

public class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
