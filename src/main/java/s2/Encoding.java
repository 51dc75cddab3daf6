// Payload encoding, named by a (e.g. "proto").
package s2;

public class Encoding {
    public final String a;

    public Encoding(String a) {
        this.a = a;
    }
}
