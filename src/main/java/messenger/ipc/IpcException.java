/*
 * Checked exception for messenger IPC failures, built from a message and optionally a cause.
 */
package messenger.ipc;

public final class IpcException extends Exception {
    public IpcException(String message) {
        super(message);
    }

    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
