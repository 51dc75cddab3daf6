// Completion source of the task a remote call finishes.
package tasks;

public class TaskSource {
}
