// A task's completion state: complete once finished, exception set when it failed.
package e4;

public class Task {
    public boolean complete;
    public Exception exception;
}
