/*
 * Stores the set of view model class names as a class-keyed map whose every value is TRUE,
 * together with the builder that the factory needs to create view model components.
 */
package app.di2;

import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * What a Hilt view model factory needs from the activity component: the keys of the
 * {@code @HiltViewModel} classes (by class name) and the builder of the view model component.
 */
public final class ViewModelFactoryEntries {
  public final Map<Class<?>, Boolean> keys;

  public final ViewModelCBuilder viewModelComponentBuilder;

  public ViewModelFactoryEntries(Set<String> viewModelClassNames, ViewModelCBuilder viewModelComponentBuilder) {
    // Duplicate names in the set collapse to one key, and an empty set gives an empty map.
    Map<String, Boolean> byName = new HashMap<>();
    for (String name : viewModelClassNames) {
      byName.put(name, Boolean.TRUE);
    }
    // LazyClassKeyMap looks a Class up through its name, so a view model class is found only if
    // its name is in the set.
    this.keys = LazyClassKeyMap.of(byName);
    this.viewModelComponentBuilder = viewModelComponentBuilder;
  }
}
