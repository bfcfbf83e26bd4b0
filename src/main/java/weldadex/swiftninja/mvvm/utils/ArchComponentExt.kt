/*
 * Helpers that let view models and screens work with LiveData and Rx subscriptions in fewer lines.
 * The list and set helpers change the stored collection in place and then assign it back, so
 * observers are notified. The observe helpers drop null values. The update helpers pick a delivery
 * path based on the calling thread.
 */
package weldadex.swiftninja.mvvm.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.utils.Event

fun <T> MutableLiveData<List<T>>.add(item: T) {
    // The current value must already be an ArrayList, or the cast fails. The same instance is
    // changed and then reassigned, which makes LiveData dispatch it to observers.
    this.value = (this.value as ArrayList<T>).apply { add(item) }
}

fun <T> MutableLiveData<List<T>>.remove(item: T) {
    this.value = (this.value as ArrayList<T>).apply { remove(item) }
}

fun <T> MutableLiveData<Set<T>>.addToSet(item: T) {
    this.value = (this.value as MutableSet<T>).apply { add(item) }
}

inline fun <reified T : ViewModel> Fragment.getViewModel(viewModelFactory: ViewModelProvider.Factory): T {
    return ViewModelProviders.of(this, viewModelFactory).get(T::class.java)
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    // Null values never reach action, so callers can treat t as non-null.
    liveData.observe(this, { it?.let { t -> action(t) } })
}

fun <T> LifecycleOwner.observeEvent(liveData: LiveData<Event<T>>, action: (Event<T>) -> Unit) {
    liveData.observe(this, { it?.let { t -> action(t) } })
}

fun <T> MutableLiveData<T>.updateValue(value: T) {
    // On the main thread the value is set and dispatched at once. From other threads postValue
    // defers it to the main thread, and several posts made before it runs collapse into the last
    // one.
    if (ThreadUtil.isMainThread) {
        this.value = value
    } else {
        this.postValue(value)
    }
}

fun <T> MutableLiveData<T>.postUiEvent(value: T) {
    // The assignment is always dispatched to run later on the main thread, even when this is
    // called from the main thread. Each call gets its own launch.
    GlobalScope.launch(Dispatchers.Main) { this@postUiEvent.value = value }
}

/** The view models' call form: posts [value] to [liveData] as [MutableLiveData.postUiEvent] does. */
@JvmName("postUiEventTo")
fun <T> postUiEvent(liveData: MutableLiveData<T>, value: T) = liveData.postUiEvent(value)

/**
 * Hands this subscription to [compositeDisposable], which disposes it with the others on clear.
 */
fun Disposable.addToDisposable(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}
