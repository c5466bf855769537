package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a screen or view, made on first read and kept:
 * - `(Class, Fragment)`: inflated with the fragment's inflater (the fragment returns its root),
 *   made again for each view of the fragment;
 * - `(Class, Activity)`: inflated and set as the activity's content view;
 * - `(Class, LayoutInflater)`: inflated into the view that owns the property;
 * - `(activity, layoutId)`: a data binding set as the content view, bound to the activity's lifecycle.
 */
class ViewBindingProperty<T : ViewBinding> private constructor(
    private val create: (thisRef: Any?) -> T
) : ReadOnlyProperty<Any?, T> {
    private var binding: T? = null

    constructor(cls: Class<T>, fragment: Fragment) : this({ inflate(cls, fragment.layoutInflater) }) {
        // A fragment's view can be made again (back stack, dialog shown again): bind the new one.
        fragment.viewLifecycleOwnerLiveData.observeForever { if (it == null) binding = null }
    }

    constructor(cls: Class<T>, activity: Activity) : this({
        inflate(cls, activity.layoutInflater).also { activity.setContentView(it.root) }
    })

    constructor(cls: Class<T>, inflater: LayoutInflater) : this({ thisRef ->
        @Suppress("UNCHECKED_CAST")
        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, thisRef as ViewGroup, true) as T
    })

    constructor(activity: ComponentActivity, layoutId: Int) : this({
        @Suppress("UNCHECKED_CAST")
        (DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId) as T).also {
            (it as ViewDataBinding).lifecycleOwner = activity
        }
    })

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        binding ?: create(thisRef).also { binding = it }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> inflate(cls: Class<T>, inflater: LayoutInflater): T =
            cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
    }
}
