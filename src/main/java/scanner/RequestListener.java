// Listener registered with a remote request.
package scanner;

public interface RequestListener {
}
