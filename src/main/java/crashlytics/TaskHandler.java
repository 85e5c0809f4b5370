/*
 * Callback contract that starts work from a TaskPayload.
 */
package crashlytics;

import payload.TaskPayload;

/**
 * Starts the work a task.dispatch.DispatchTask carries.
 */
public interface TaskHandler {
    void beginWork(TaskPayload payload);
}
