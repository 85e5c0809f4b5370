package payload;

/**
 * The work handed to a crashlytics.TaskHandler.
 */
public interface TaskPayload {
}
