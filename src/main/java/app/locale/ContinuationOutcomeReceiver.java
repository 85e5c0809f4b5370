package app.locale;

import kotlin.coroutines.Continuation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Bridges an OutcomeReceiver callback to a coroutine continuation. Its AtomicBoolean value records
 * whether an outcome has arrived. compareAndSet lets only the first onResult or onError resume the
 * continuation, and later calls are ignored.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver<Object, Throwable> {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            // The error is wrapped as a failure so the suspended caller resumes by throwing it.
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            // The raw object is passed as the success value.
            continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
