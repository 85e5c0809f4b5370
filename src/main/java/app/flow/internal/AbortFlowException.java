package app.flow.internal;

import java.util.concurrent.CancellationException;

/**
 * Thrown to abort a flow when no more elements are needed.
 * It extends [CancellationException] and keeps a reference to the collector that aborted.
 */
public final class AbortFlowException extends CancellationException {
    /**
     * Marked transient, so the collector is left out if the exception is serialized.
     */
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skipping the stack capture keeps this exception cheap, since it is thrown on every early
        // abort.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
