package app.net

import io.reactivex.observers.DisposableObserver

/**
 * Base of the app's observers: an RxJava observer that can dispose itself (dispose()), with
 * onNext, onError and onComplete left to the subclass.
 */
abstract class BaseObserver2<T> : DisposableObserver<T>()
