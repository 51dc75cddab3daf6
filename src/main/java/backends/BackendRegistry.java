// Registry of the transport backends the scheduler sends to.
package backends;

public interface BackendRegistry {
}
