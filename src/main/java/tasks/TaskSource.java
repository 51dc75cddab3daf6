// Completion source of the task a remote call finishes: it ends with a result or an exception.
package tasks;

public class TaskSource {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
