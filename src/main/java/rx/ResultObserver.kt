package rx

import io.reactivex.Observer

/**
 * Observer whose subclasses handle all four events themselves, keeping the Disposable they get in
 * onSubscribe.
 */
abstract class ResultObserver<T> : Observer<T>
