// A task's completion state: complete once finished, exception set when it failed.
package e4;

public class l_2 {
    public boolean complete;
    public Exception exception;
}
