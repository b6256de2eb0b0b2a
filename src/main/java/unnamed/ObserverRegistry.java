/*
 * Index of lifecycle observer methods that dispatches events to them through reflection. The
 * constructor turns a method-to-event map into one method list per event. notifyObservers walks a
 * list backwards and calls each method with zero, one or two arguments, as its key's id selects.
 * Reflection failures are rethrown as RuntimeException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A registry for lifecycle methods, separated into individual {@link Event}s.
 */
public final class ObserverRegistry {
  /**
   * Source map, stored as given; since map keys are unique, each method key lands in exactly one
   * event's list.
   */
  final Map<MethodKey, Event> observerEvents;

  /**
   * {@link Event} to MethodKey mapping. The method key contains the information needed to call the method on the
   * listener.
   */
  public final Map<Event, List<MethodKey>> eventObservers;

  public ObserverRegistry(Map<MethodKey, Event> observerEvents) {
    this.observerEvents = observerEvents;
    eventObservers = new HashMap<>();
    for (Map.Entry<MethodKey, Event> entry : observerEvents.entrySet()) {
      Event event = entry.getValue();
      List<MethodKey> methodKeys = eventObservers.get(event);
      // Lists are created on first use, so only events with at least one method get an entry; get
      // returns null for the rest.
      if (methodKeys == null) {
        methodKeys = new ArrayList<>();
        eventObservers.put(event, methodKeys);
      }
      // Order within a list follows the source map's iteration order.
      methodKeys.add(entry.getKey());
    }
  }

  public static void notifyObservers(
      List<MethodKey> observerMethodKeys, LifecycleOwner owner, Event event,
      Object observerImpl) {
    // A null list, as returned for events with no methods, means there is nothing to call.
    if (observerMethodKeys == null) {
      return;
    }
    // Invoked in reverse order of registration.
    for (int i = observerMethodKeys.size() - 1; i >= 0; i--) {
      MethodKey methodKey = observerMethodKeys.get(i);
      try {
        // id 0 calls with no arguments, 1 passes the owner, and any other id passes both owner and
        // event.
        switch (methodKey.id) {
          case 0:
            methodKey.method.invoke(observerImpl);
            break;
          case 1:
            methodKey.method.invoke(observerImpl, owner);
            break;
          default:
            methodKey.method.invoke(observerImpl, owner, event);
            break;
        }
      } catch (InvocationTargetException e) {
        // The observer method's own exception is the cause of the RuntimeException; the reflection
        // wrapper is dropped.
        throw new RuntimeException("Failed to call observer method", e.getCause());
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
  }
}
