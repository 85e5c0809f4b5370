/*
 * Lets a fragment keep view-bound objects in a delegated property that is emptied whenever the
 * fragment's view is torn down. When the fragment reaches onCreate, the delegate starts watching
 * the fragment's view lifecycle owner. Every view lifecycle that appears gets its own releaser, so
 * a recreated view is covered too. Reads go through getValue and writes through setValue;
 * autoCleared builds the delegate for the fragment it is called on.
 */
package app.ui.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.media.FragmentBindingReleaser
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property whose value lives only as long as the fragment's view: it is cleared when
 * the view is destroyed, so adapters and bindings do not outlive it. Reading it with no value set
 * (before the view, or after it is gone) throws.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle gets a releaser that clears the value on its destroy.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(FragmentBindingReleaser(this@AutoClearedValue))
                }
            }
        })
    }

    /**
     * Null means the value was never set or has already been released, so the read throws instead
     * of returning null.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/** A property of this fragment that is cleared with its view: `var adapter by autoCleared<A>()`. */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
