// Supplies an instance on demand.
package provision;

public interface Provider {
    Object get();
}
