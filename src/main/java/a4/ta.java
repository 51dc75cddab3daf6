// Process-wide singleton, created on first use by b().
package a4;

public class ta {
    private static ta instance;

    public static synchronized Object b() {
        if (instance == null) {
            instance = new ta();
        }
        return instance;
    }
}
