package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.mononsoft.jerp.BaseApplication;

import app.apimapper.ResponseMapper;
import app.di2.ActivityRetainedComponent;
import app.di2.ServiceModule;
import app.di2.ViewModelComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Lazily creates and caches the generated component of its owner. */
public final class ComponentManager implements GeneratedComponentManager<Object> {
	
	// The type of component that needs to be instantiated: 0 for the application wrapper, 1 for a fragment
	public final int type;

	/** The application wrapper or the fragment that owns this manager. */
	public final Object owner;

	public volatile GeneratedComponent component;

	public final Object lock;

	/**
	 * Type 0 constructor, for the application, whose component is built in generatedComponent.
	 */
	public ComponentManager(BaseApplication owner) {
		this.type = 0;
		this.lock = new Object();
		this.owner = owner;
	}

	/**
	 * Type 1 constructor for fragments; the component is built later from the host in
	 * createComponent.
	 */
	public ComponentManager(Fragment owner) {
		this.type = 1;
		this.lock = new Object();
		this.owner = owner;
	}

	@Override
	public final Object generatedComponent() {

		// Any type other than 0 takes the fragment path.
		switch (this.type) {

			case 0: {
				// Double-checked locking on the volatile component means it is built at most once
				// per manager and then reused.
				if (component == null) {
					synchronized (lock) {
						if (component == null) {
							BaseApplication  application=(BaseApplication) owner;
							ApplicationContextModule contextModule=new ApplicationContextModule(application);
							ResponseMapper mapper=new ResponseMapper(15);
							component=new ServiceModule(contextModule, mapper);
						}
					}
				}
				return component;
			}

			default: {
				if (component == null) {
					synchronized (lock) {
						if (component == null) {
							component = createComponent();
						}
					}
				}
				return component;
			}
		}


	}

	/** The component, under the name several fragment bases call. */
	public final Object get() {
		return generatedComponent();
	}

	/** Builds the fragment component from the component of the hosting activity. */
	public ViewModelComponent createComponent() {
		Fragment fragment= (Fragment) this.owner;
		// The fragment must be attached, because its host supplies the parent component.
		if(fragment.getHost()==null){
			throw new NullPointerException(
					"Hilt Fragments must be attached before creating the component.");
		}else{
			Preconditions.checkState(
					fragment.getHost() instanceof GeneratedComponentManager,
					"Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
					fragment.getHost().getClass());
			ActivityRetainedComponent activityRetainedComponent=(ActivityRetainedComponent) EntryPoints.get(fragment.getHost(), FragmentComponentBuilderEntryPoint.class);
			ServiceModule serviceModule=activityRetainedComponent.singletonComponent;
			ActivityRetainedComponent selfComponent=activityRetainedComponent.activityRetainedComponent;
			// The new component shares both the singleton component and the activity-retained
			// component with the host.
			return new ViewModelComponent(serviceModule,selfComponent);

		}
	}

	/**
	 * Iterates through the decorated contexts to find the expected {@link Activity}.
	 */
	public static final Context unwrapContext(Context context) {
		// Returns the first Activity in the chain. If there is none, it returns the first context
		// that is not a ContextWrapper, unchanged.
		while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context;
	}
}
