/*
 * Supplies a Hilt fragment component, made once per fragment, and wraps the default view-model
 * factory in Hilt's fragment factory. On the first onAttach it reads the generated component as
 * ViewModelComponent and sets sharedPrefHelper from its singleton component. That assignment casts
 * this to AchievementHostFragment, so any other subclass fails there. The injected flag keeps
 * later attaches from replacing the helper.
 */
package app.achievement.employee

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BaseSnackbarFragment
import app.di2.ViewModelComponent
import com.jallatro.pelvomex.AchievementHostFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of [AchievementHostFragment] (the view binding is BaseSnackbarFragment's): the
 * fragment component, Hilt's view-model factory, and on first attach the injected sharedPrefHelper,
 * as the other Hilt bases in the tree set theirs.
 */
abstract class BaseBindingFragment<V : ViewBinding> : BaseSnackbarFragment<V>(), GeneratedComponentManager<Any> {

    /**
     * Built on first access and then reused, so every generatedComponent call goes through the
     * same manager.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * Set before the assignment, so a later onAttach on the same instance skips injection and
     * keeps the first helper.
     */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            // The generated component must implement ViewModelComponent; otherwise this cast
            // throws during attach.
            val component = generatedComponent() as ViewModelComponent
            (this as AchievementHostFragment).sharedPrefHelper = component.singletonComponent.createPreferences()
        }
    }

    /**
     * The superclass's default factory is wrapped in Hilt's fragment factory, so view models
     * obtained through this fragment are built by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
