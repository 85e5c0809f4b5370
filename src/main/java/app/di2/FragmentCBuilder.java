/*
 * Gathers what one fragment component needs: the singleton and activity components given at
 * construction, and the fragment set through fragment(). fragment() must be called before build(),
 * or build throws. build returns a new ViewModelComponent made from the two parent components each
 * time it is called.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component (ViewModelComponent) of one fragment of the activity whose
 * component created this builder.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  public final ServiceModule singletonComponent;

  public final ActivityRetainedComponent activityComponent;

  /**
   * Stays null until fragment() is called; build reads it only to check that it was set.
   */
  public Fragment fragment;

  public FragmentCBuilder(ServiceModule singletonComponent, ActivityRetainedComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // A null fragment throws NullPointerException here instead of failing later in build.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public dagger.hilt.android.components.FragmentComponent build() {
    // Throws IllegalStateException naming Fragment when fragment() was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // Every build makes a new component, so calling it twice gives two separate components.
    return new ViewModelComponent(singletonComponent, activityComponent);
  }
}
