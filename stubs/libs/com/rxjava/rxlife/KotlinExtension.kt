// Stand-in for RxLife (com.rxjava.rxlife): ties an RxJava 2 Observable to a LifecycleOwner, so the
// subscription is disposed when the owner is destroyed.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

fun <T> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner)
