// Stands in for the task type app.collection.TaskProvider hands out (flow.Task, missing).
package flow;

public interface Task {
}
