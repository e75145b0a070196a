package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] for one-off events: each value set or posted reaches every observer at most
 * once, so an observer that subscribes later, or again after a configuration change, does not get
 * the old event replayed.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private val wrappers = mutableMapOf<Observer<in T>, PendingObserver<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            if (observer is PendingObserver<*>) {
                wrappers.values.remove(observer)
            }
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T) {
        wrappers.values.forEach { it.pending = true }
        super.setValue(value)
    }

    /** Passes a value on only when it was set after the observer last received one. */
    private class PendingObserver<T>(private val observer: Observer<in T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
