// Stand-in for RxLife (com.rxjava.rxlife): the Observable wrapper that life(owner) returns. Its
// subscribe(observer) subscribes upstream and disposes the subscription on the owner's ON_DESTROY
// (at once if the owner is already destroyed); disposing or ending the stream stops watching.
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class ObservableLife<T>(private val upstream: Observable<T>, private val owner: LifecycleOwner) {

    /**
     * This stub offers only the Observer form; RxLife's ObservableLife also has subscribe
     * overloads that take consumers and return a Disposable.
     */
    fun subscribe(observer: Observer<in T>) {
        upstream.subscribe(LifeObserver(observer, owner.lifecycle))
    }

    private class LifeObserver<T>(
        private val downstream: Observer<in T>,
        private val lifecycle: Lifecycle
    ) : Observer<T>, Disposable, LifecycleEventObserver {

        private val upstream = AtomicReference<Disposable?>()

        override fun onSubscribe(d: Disposable) {
            if (!upstream.compareAndSet(null, d)) {
                d.dispose()
                return
            }
            onMain {
                if (isDisposed) return@onMain
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) dispose() else lifecycle.addObserver(this)
            }
            downstream.onSubscribe(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        }

        override fun onNext(t: T & Any) {
            if (!isDisposed) downstream.onNext(t)
        }

        override fun onError(e: Throwable) {
            if (finish()) downstream.onError(e)
        }

        override fun onComplete() {
            if (finish()) downstream.onComplete()
        }

        override fun dispose() {
            val d = upstream.getAndSet(Disposed)
            if (d !== Disposed) {
                d?.dispose()
                stopWatching()
            }
        }

        override fun isDisposed(): Boolean = upstream.get() === Disposed

        /** Marks the stream ended; true if it was still live. */
        private fun finish(): Boolean {
            if (upstream.getAndSet(Disposed) === Disposed) return false
            stopWatching()
            return true
        }

        private fun stopWatching() = onMain { lifecycle.removeObserver(this) }

        private fun onMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
        }
    }

    private object Disposed : Disposable {
        override fun dispose() {}
        override fun isDisposed(): Boolean = true
    }
}
