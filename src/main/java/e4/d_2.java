// Completion listener of a task: g is called once the task has finished.
package e4;

public interface d_2 {
    void g(l_2 task);
}
