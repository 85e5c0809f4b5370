/*
 * Callbacks a stream source calls: onSubscribe with a Disposable, onNext per item, onComplete, and
 * onError.
 */
package app.scheduling;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer {
    void onComplete();

    void onSubscribe(Disposable d);

    void onNext(Object o);

    void onError(Throwable e);
}
