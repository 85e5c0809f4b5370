// Stand-in for an internal class of the Firebase common runtime (its delegating scheduled executor),
// which the registry here does not serve. Written from the calls in
// app/transport/scheduling/ScheduleTask.java: only the members used there and here.
package app.concurrent.futures;

/** Completes the future of a scheduled task with its result or its failure. */
public interface Completer {
    void set(Object value);

    void setException(Throwable error);
}
