package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * UI events sent up the view tree: a fragment or activity names its root view and the handlers of
 * the event types that it listens for; an event sent from a view reaches the handlers of each root
 * above it, nearest first, until one consumes it (ClickBehavior.FIRST). Beside it, the comparisons
 * and the index that value classes and the component make.
 */
public final class Objects2 {
  private static final Map<Context, EventScope> scopes = new HashMap<>();

  private Objects2() {}

  /** The event handlers of one fragment or activity, and the root view under which they listen. */
  public static final class EventScope {
    private final Map<Class<?>, List<ComponentFactory3>> handlers = new HashMap<>();
    public View view;

    /** Hands the event to the handlers of its class and supertypes; true once one consumes it. */
    @SuppressWarnings("unchecked")
    boolean handle(Event2 event) {
      List<Class<?>> types = new ArrayList<>();
      for (Class<?> type = event.getClass(); type != null; type = type.getSuperclass()) {
        types.add(type);
      }
      for (int i = 0; i < types.size(); i++) {
        for (Class<?> type : types.get(i).getInterfaces()) {
          if (!types.contains(type)) {
            types.add(type);
          }
        }
      }
      for (Class<?> type : types) {
        for (ComponentFactory3 handler : new ArrayList<>(handlers.getOrDefault(type, new ArrayList<>()))) {
          if (handler.create(event) == ClickBehavior.FIRST) {
            return true;
          }
        }
      }
      return false;
    }
  }

  /** The event scope of the context; setting its view makes that view the scope's root. */
  public static synchronized EventScope forContext(Context context) {
    // The scopes of destroyed activities go, with the views that they hold.
    scopes.keySet().removeIf(Objects2::isDestroyed);
    EventScope scope = scopes.get(context);
    if (scope == null) {
      scope = new EventScope();
      scopes.put(context, scope);
    }
    return scope;
  }

  private static boolean isDestroyed(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity && ((Activity) context).isDestroyed();
  }

  /** Lets the fragment's handler receive events of the type sent from views under its root. */
  public static void listen(Fragment fragment, Class<?> eventType, ComponentFactory3 handler) {
    listen(fragment.requireContext(), eventType, handler);
    // A fragment that listens once its view exists, and names no other root, listens under that view.
    EventScope scope = forContext(fragment.requireContext());
    synchronized (Objects2.class) {
      if (scope.view == null) {
        scope.view = fragment.getView();
      }
    }
  }

  public static void listen(Context context, Class<?> eventType, ComponentFactory3 handler) {
    EventScope scope = forContext(context);
    synchronized (Objects2.class) {
      scope.handlers.computeIfAbsent(eventType, type -> new ArrayList<>()).add(handler);
    }
  }

  /** Lets the view's handler receive events of the type sent from views under it, before the roots above it. */
  public static void listen(View view, Class<?> eventType, ComponentFactory3 handler) {
    EventScope scope = rootScope(view);
    if (scope == null) {
      // A scope of the view's own, which goes with its activity.
      scope = forContext(new ContextWrapper(view.getContext()));
      scope.view = view;
    }
    synchronized (Objects2.class) {
      scope.handlers.computeIfAbsent(eventType, type -> new ArrayList<>()).add(handler);
    }
  }

  /** Sends the event from the view to the handlers of the roots above it, nearest first. */
  public static void sendEvent(Event2 event, View view) {
    for (View current = view; current != null; ) {
      EventScope scope = rootScope(current);
      if (scope != null && scope.handle(event)) {
        return;
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
  }

  /** Sends the event from the fragment's view. */
  public static void sendEvent(Event2 event, Fragment fragment) {
    sendEvent(event, fragment.requireView());
  }

  /** Sends the event from the activity's content view. */
  public static void sendEvent(Event2 event, Activity activity) {
    sendEvent(event, activity.findViewById(android.R.id.content));
  }

  private static synchronized EventScope rootScope(View view) {
    for (EventScope scope : scopes.values()) {
      if (scope.view == view) {
        return scope;
      }
    }
    return null;
  }

  /** The content view of the dialog that the dialog fragment shows. */
  public static View getDialogView(BaseDialogFragment fragment) {
    return fragment.bm().findViewById(android.R.id.content);
  }

  /** The application's entry point that hands out the tracer of views' clicks. */
  public interface ViewTracerEntryPoint {
    ViewTracer viewTracer();
  }

  /** A new tracer of the views of a fragment whose context this is. */
  public static ViewTracer createViewTracer(Context context) {
    return ExecutorHelper.getComponent(context, ViewTracerEntryPoint.class).viewTracer();
  }

  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }

  /** Whether a trace of the given id falls within the sampled fraction of all traces. */
  public static boolean shouldSample(long traceId, float rate) {
    return (traceId >>> 11) * 0x1.0p-53 < rate;
  }

  /** The values by the key that the function gives each, in their order; a repeated key fails. */
  public static <K, V> Map<K, V> toMap(Iterable<V> values, kah<? super V, K> keyFunction) {
    Map<K, V> map = new LinkedHashMap<>();
    for (V value : values) {
      K key = keyFunction.a(value);
      kbg.l(map.put(key, value) == null, "Multiple entries with the same key: %s", key);
    }
    return map;
  }
}
