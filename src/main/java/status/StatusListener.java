/* Receives a status code and its data. */
package status;

public interface StatusListener {
    void onStatus(int code, Object data);
}
