package rx

import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.life
import io.reactivex.Observable

/**
 * Ties a request to the lifecycle of an activity or fragment: the subscription is disposed when
 * the owner is destroyed, so no reply reaches a dead screen.
 */
object RxLifeHelper {

    @JvmStatic
    fun <T> life(observable: Observable<T>, owner: LifecycleOwner): ObservableLife<T> =
        observable.life(owner)
}
