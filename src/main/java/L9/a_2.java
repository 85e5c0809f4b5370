package L9;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum a_2 implements Disposable {

    DISPOSED;

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return true;
    }

    /**
     * Atomically sets the target disposable to the given new Disposable if the target was null.
     *
     * @param target the target reference holding an existing disposable or null
     * @param next   the next disposable to set on the target.
     * @return true if the set succeeded, false otherwise. If false, the disposable is disposed.
     */
    public static boolean c(AtomicReference target, Disposable next) {
        Objects.requireNonNull(next, "d is null");
        // Loops only while target reads null; once any value is present, next is rejected.
        do {
            if (target.compareAndSet(null, next)) {
                return true;
            }
        } while (target.get() == null);
        next.dispose();
        // A target already holding DISPOSED rejects next silently; any other existing value is
        // also reported.
        if (target.get() != DISPOSED) {
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
        }
        return false;
    }

    /**
     * Checks that {@code current} is not set yet; if it is, disposes {@code next}
     * and reports the error.
     *
     * @param current the current reference
     * @param next    the new disposable
     * @return true if validation passed, false if a disposable was already set
     */
    public static boolean d(Disposable current, Disposable next) {
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /**
     * Atomically disposes the disposable resource in the {@code field}.
     *
     * @param field the target field
     */
    public static void b(AtomicReference field) {
        Disposable current = (Disposable) field.get();
        a_2 d = DISPOSED;
        // A plain read first skips the write when the field is already DISPOSED. getAndSet then
        // lets only one caller receive the previous value and call dispose() on it.
        if (current != d) {
            current = (Disposable) field.getAndSet(d);
            if (current != d) {
                if (current != null) {
                    current.dispose();
                }
            }
        }
    }
}
