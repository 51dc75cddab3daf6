// Configuration of the SQLite event store: b is the most events one load reads.
package b3;

public class a_2 {
    public final int b;

    public a_2(int b) {
        this.b = b;
    }
}
