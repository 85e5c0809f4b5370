/*
 * Supplies the product-selection fragment with Hilt's fragment component and view-model factory,
 * and fills its gson field the first time it attaches. onAttach calls super first, then casts the
 * generated component to ViewModelComponent and takes gson from its singleton component's
 * provider. Because of that cast, the concrete fragment must be
 * RegularOrderProductSelectionFragment.
 */
package N7

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseSnackbarFragment
import app.di2.ViewModelComponent
import com.jallatro.productselection.RegularOrderProductSelectionFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of [RegularOrderProductSelectionFragment] (it stood nowhere): the fragment
 * component, Hilt's view-model factory, and on first attach the injected gson, as the other Hilt
 * bases in the tree set their fragments' fields.
 */
abstract class ProductSelectionBaseFragment<V : ViewBinding> : BaseSnackbarFragment<V>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * Injection happens once per instance. A fragment can attach again after a detach, and by then
     * its gson field is already set.
     */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = generatedComponent() as ViewModelComponent
            (this as RegularOrderProductSelectionFragment).gson = component.singletonComponent.gsonProvider.get() as com.google.gson.Gson
        }
    }

    /**
     * Hilt's fragment factory wraps the inherited default factory as its delegate.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
