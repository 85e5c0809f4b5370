/*
 * Sets up the single activity. onCreate registers two result launchers, each forwarding to its own
 * LocationPermissionListener: kind 0 gets the permission answer and kind 1 gets the return from
 * the settings. It then inflates the layout and asks for fine location on a fresh start only. The
 * activity is its own component manager: generatedComponent builds the activity component once
 * from a retained view model and caches it in component. The default view model factory is wrapped
 * for Hilt.
 */
package com.mononsoft.jerp

import A9.SwitchingViewModelFactory
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.di.ComponentViewModel
import app.di2.ActivityRetainedComponent
import app.di2.LocationPermissionListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The app's one activity (the launcher): hosts the navigation graph (R.id.activity_host_fragment,
 * res/xml/main_graph.xml, starting at the splash screen) and asks for the location permission
 * (app/di2/LocationPermissionListener.kt handles the answer and the return from the settings).
 * Its component (ActivityRetainedComponent) is what the fragments' Hilt bases build theirs from.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Null until generatedComponent first runs; after that the same instance is returned on every
     * call for the life of this activity object.
     */
    private var component: ActivityRetainedComponent? = null

    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /** Opens this app's page in the system settings (PermissionSettingsAction kind 1). */
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered here, before the activity is started, because the Activity
        // Result API throws when registration comes later in the lifecycle.
        val onPermission = LocationPermissionListener(this, 0)
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermission.onActivityResult(it)
        }
        val onSettings = LocationPermissionListener(this, 1)
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettings.onActivityResult(it)
        }
        setContentView(R.layout.activity_main)
        // A rotation or a restore brings a non-null savedInstanceState, so the permission dialog
        // is not shown again after recreation.
        if (savedInstanceState == null) requestLocationPermission()
    }

    /** Asks for the fine location permission, unless it is granted already. */
    fun requestLocationPermission() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(permission)
        }
    }

    override fun componentManager(): GeneratedComponentManager<*> = this

    /**
     * Built once, on first use (a fragment attaching): the retained part lives in a
     * ComponentViewModel, so it survives a configuration change.
     */
    override fun generatedComponent(): Any {
        component?.let { return it }
        // Both arguments of the new component come from this retained view model: its provider,
        // and that provider's singleton component.
        val retained = ViewModelProvider(this, SwitchingViewModelFactory(this, 1))
            .get(ComponentViewModel::class.java)
        return ActivityRetainedComponent(retained.componentProvider.singletonComponent, retained.componentProvider)
            .also { component = it }
    }

    /**
     * Hilt's activity factory creates Hilt view models and falls back to the default factory
     * passed in for all others.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
