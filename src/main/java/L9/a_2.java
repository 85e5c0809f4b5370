package L9;

import J9.e_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum a_2 implements I9.b_2 {

    DISPOSED;

    @Override
    public final void a() {
    }

    /**
     * Atomically sets the target disposable to the given new Disposable if the target was null.
     *
     * @param target the target reference holding an existing disposable or null
     * @param next   the next disposable to set on the target.
     * @return true if the set succeeded, false otherwise. If false, the disposable is disposed.
     */
    public static boolean c(AtomicReference target, I9.b_2 next) {
        Objects.requireNonNull(next, "d is null");
        // Loops only while target reads null; once any value is present, next is rejected.
        do {
            if (target.compareAndSet(null, next)) {
                return true;
            }
        } while (target.get() == null);
        next.a();
        // A target already holding DISPOSED rejects next silently; any other existing value is
        // also reported.
        if (target.get() != DISPOSED) {
            b3.b_2.n(new e_2("Disposable already set!"));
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
    public static boolean d(I9.b_2 current, I9.b_2 next) {
        if (current != null) {
            next.a();
            b3.b_2.n(new e_2("Disposable already set!"));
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
        I9.b_2 current = (I9.b_2) field.get();
        a_2 d = DISPOSED;
        // A plain read first skips the write when the field is already DISPOSED. getAndSet then
        // lets only one caller receive the previous value and call a() on it.
        if (current != d) {
            current = (I9.b_2) field.getAndSet(d);
            if (current != d) {
                if (current != null) {
                    current.a();
                }
            }
        }
    }
}
