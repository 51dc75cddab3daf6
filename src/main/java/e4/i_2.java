// Completion source of a task: a(e) fails the task unless it is already complete.
package e4;

public class i_2 {
    public final Task task = new Task();

    public boolean a(Exception e) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = e;
            return true;
        }
    }
}
