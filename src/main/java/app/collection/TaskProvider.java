/*
 * Supplies a flow.Task through its single getTask method.
 */
package app.collection;

import flow.Task;

public interface TaskProvider  {
    Task getTask();
}
