package utils

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The main thread as an Rx scheduler (no RxAndroid on the class path: a Handler on the main looper). */
private val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(mainThread)
