// Stand-in for a library's task result (app.tasks.TaskResult), passed through unchanged.
package app.tasks;

public class TaskResult {
}
