/* Receives a result code and value (TaskRunnable kind 0). */
package app.task;

public interface ResultDispatcher {
    void dispatch(int code, Object extra);
}
