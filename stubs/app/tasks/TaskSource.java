// Stand-in for a library's task source (app.tasks.TaskSource).
package app.tasks;

public class TaskSource {
}
