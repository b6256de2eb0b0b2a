/*
 * Builds components by class, looking up a creator in the given map and applying it to a
 * MultiComponentScope.
 */
package unnamed;

import java.util.Map;

public final class ComponentFactory5 {
  public final Map<Class<?>, Transformer2<MultiComponentScope, ?>>
      factories;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public ComponentFactory5(
      Map<Class<?>, ? extends Transformer2<? super MultiComponentScope, ?>> factories) {
    // The raw cast only widens the wildcard type. The map reference itself is kept, so later
    // changes to it are seen by create.
    this.factories = (Map) factories;
  }

  @SuppressWarnings("unchecked")
  public final <T> T create(Class<T> clazz, MultiComponentScope injectables) {
    Transformer2<MultiComponentScope, ?> creator = factories.get(clazz);
    // A class with no creator, and a creator that returns null, both end in the same exception.
    if (creator == null) {
      throw new IllegalArgumentException("No factory defined to create component for: " + clazz);
    }

    T component = (T) creator.transform(injectables);
    if (component != null) {
      return component;
    }

    throw new IllegalArgumentException("No factory defined to create component for: " + clazz);
  }
}
