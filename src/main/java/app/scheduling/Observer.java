package app.scheduling;

import app.disposable.Disposable;

/**
 * Callbacks for a source: a disposable handle, items, completion and errors.
 */
public interface Observer {
    void onComplete();

    void onSubscribe(Disposable d);

    void onNext(Object o);

    void onError(Throwable e);
}
