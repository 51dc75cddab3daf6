// Completion listener of a task: onComplete is called once the task has finished.
package e4;

public interface OnCompleteListener {
    void onComplete(Task task);
}
