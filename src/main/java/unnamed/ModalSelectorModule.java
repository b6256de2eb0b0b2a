/*
 * Static providers that build the modal selector's views, fragment helpers, image loading, tracing
 * objects and ordered component list from their arguments. Several only construct an object. The
 * view provider checks the view type, and the arguments and host-holder providers fall back when a
 * value is absent. provideOrderedComponents takes the map that groupProvidersByKey builds,
 * topologically sorts its keys, and caches that order per key set. The tracer, executor, future,
 * event and view tracing providers each take the TraceWrapper built from a sink, listener tags and
 * the clock.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.Lifecycle;

import com.google.apps.tiktok.account.ui.modalselector.AccountView;
import com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinImpl;
import com.google.apps.tiktok.media.ImageManager$FragmentImageManagerDelegate;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

/** Provider methods for the modal account selector. */
public final class ModalSelectorModule implements Provider6 {

  /**
   * Only an AccountView is accepted; any other view throws with both class names, so a wrong
   * wrapper binding can be found.
   */
  public static AccountView provideAccountView(View view) {
    if (view instanceof AccountView) {
      AccountView accountView = (AccountView) view;
      Checks.checkNotNull(accountView);
      return accountView;
    }
    throw new IllegalStateException(
        "Attempt to inject a View wrapper of type "
            + AccountRowView.class
            + ", but the wrapper available is of type: "
            + view.getClass()
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
  }

  public static AccountRowView provideAccountRowView(
      AccountView view, RequestManagerHolder presenter, ViewTracer peer) {
    return new AccountRowView(view, presenter, peer);
  }

  public static FutureCallbacksMixin provideFuturesMixin(
      Fragment fragment, Executor executor) {
    // Reads a static field of the mixin class before it is constructed.
    Object classInit = FuturesMixinImpl.a_2;
    // Fails fast on a null fragment before the accessor and lifecycle are read from it.
    Objects.requireNonNull(fragment);
    FragmentAccessor accessor = new FragmentAccessor(fragment, null);
    Lifecycle lifecycle = fragment.getLifecycle();
    return new FuturesMixinImpl(accessor, lifecycle, executor);
  }

  public static Bundle provideArguments(Fragment fragment) {
    Bundle arguments = fragment.arguments;
    // A fragment without arguments gets a fresh empty Bundle, so callers never receive null; that
    // Bundle is not stored back on the fragment.
    return arguments == null ? new Bundle() : arguments;
  }

  public static HostFragmentHolder provideHostHolder(
      Maybe<es> hostFragment, HostFragmentHolder holder) {
    // When the optional host is present, a new holder wraps it and the given holder is ignored;
    // otherwise the given holder must be non-null.
    if (hostFragment.e()) {
      holder = new HostFragmentHolder(hostFragment);
    } else {
      Objects.requireNonNull(holder);
    }
    return holder;
  }

  public static SelectorConfig provideSelectorConfig(Maybe<SelectorConfig> config) {
    // The config must be present: the cast to Present fails for any other Maybe.
    return (SelectorConfig) ((Present) config).value;
  }

  public static RequestManagerHolder provideRequestManagerHolder(
      Object componentHolder, Fragment fragment, Object settings) {
    ImageLoaderSettings loaderSettings = (ImageLoaderSettings) settings;
    // Requires the fragment to be attached to a host before the image manager delegate is built.
    Objects.requireNonNull(fragment.getHost());
    FragmentAccessor accessor = new FragmentAccessor(fragment);
    ComponentHolder holder = (ComponentHolder) componentHolder;
    RequestManagerFactory factory = new RequestManagerFactory(holder, accessor);
    ImageManager$FragmentImageManagerDelegate delegate =
        new ImageManager$FragmentImageManagerDelegate(fragment, loaderSettings);
    return new RequestManagerHolder(factory, delegate, true);
  }

  public static ComponentHolder provideAccountSource(TracerFactory loader) {
    return new ComponentHolder(loader);
  }

  public static Map<OrderingKey, Set<InstanceProvider<? extends OrderedComponent>>>
      groupProvidersByKey(
          Set<AbstractMap.SimpleImmutableEntry<OrderingKey, InstanceProvider<? extends OrderedComponent>>>
              entries) {
    // Each key gets one set, created on first sight and backed by an ArrayMap, so a provider
    // repeated under the same key is kept once.
    Map providersByKey = new ArrayMap();
    for (AbstractMap.SimpleImmutableEntry entry : entries) {
      Set providers = (Set) providersByKey.get(entry.getKey());
      if (providers == null) {
        providers = Collections.newSetFromMap(new ArrayMap());
        providersByKey.put((OrderingKey) entry.getKey(), providers);
      }
      providers.add((InstanceProvider) entry.getValue());
    }
    return providersByKey;
  }

  /**
   * Orders the keys so that each comes after the keys it depends on, caches that order per key
   * set, and returns the provided components in that order.
   */
  public static kez<OrderedComponent> provideOrderedComponents(
      Map<OrderingKey, Set<InstanceProvider<? extends OrderedComponent>>> providersByKey,
      SimpleArrayMap<Set<OrderingKey>, List<OrderingKey>> orderCache,
      Object ordering) {
    Set<OrderingKey> keys = providersByKey.keySet();
    List order;
    // The cache lock covers lookup, sort and store, so callers with the same key set never compute
    // the order twice.
    synchronized (orderCache) {
      order = orderCache.get(keys);
      if (order == null) {
        order = new ArrayList<>(keys);
        // Shuffled with the ordering's random source before positions are assigned below, so map
        // iteration order does not fix those positions.
        Collections.shuffle(order, ((ComponentOrdering) ordering).random);

        // Collect the edges of every key reachable from the requested ones.
        SimpleArrayMap<OrderingKey, Set<OrderingKey>> edges = new SimpleArrayMap<>();
        // Breadth-first walk over both link lists; the seen set enqueues each key once, so shared
        // or circular links still end. addEdge is called as (key, dependency) and as (dependent,
        // key), so both lists record the same direction of need.
        Queue pending = new ArrayDeque<>(order);
        Set seen = new HashSet<>(order);
        while (!pending.isEmpty()) {
          OrderingKey key = (OrderingKey) pending.remove();
          List dependencies = key.dependencies;
          int dependencyCount = dependencies.size();
          for (int i = 0; i < dependencyCount; i++) {
            OrderingKey dependency = (OrderingKey) dependencies.get(i);
            ComponentOrdering.addEdge(edges, key, dependency);
            if (seen.add(dependency)) {
              pending.add(dependency);
            }
          }
          List dependents = key.dependents;
          int dependentCount = dependents.size();
          for (int i = 0; i < dependentCount; i++) {
            OrderingKey dependent = (OrderingKey) dependents.get(i);
            ComponentOrdering.addEdge(edges, dependent, key);
            if (seen.add(dependent)) {
              pending.add(dependent);
            }
          }
        }

        Set snapshot = kfx.p(order);
        try {
          // Topological sort of the shuffled keys.
          List nodes = new ArrayList<>(order.size());
          // Each node records its position in the shuffled order, and is indexed by value so that
          // predecessor keys can be mapped back to nodes.
          Map nodesByValue = new HashMap<>(order.size());
          int position = 0;
          for (Object value : order) {
            SortNode node = new SortNode<>(value, position);
            nodes.add(node);
            List sameValue = (List) nodesByValue.get(value);
            if (sameValue == null) {
              sameValue = new ArrayList<>();
              nodesByValue.put(value, sameValue);
            }
            sameValue.add(node);
            position++;
          }
          int nodeCount = nodes.size();
          for (int i = 0; i < nodeCount; i++) {
            SortNode node = (SortNode) nodes.get(i);
            // Every predecessor adds an edge into this node and raises its in-degree. If a
            // predecessor has no node, the count still rises with no edge to lower it, so this
            // node can only end up in the cycle list.
            Iterator predecessors =
                ComponentOrdering.predecessors(snapshot, edges, (OrderingKey) node.value)
                    .iterator();
            while (predecessors.hasNext()) {
              List targets = (List) nodesByValue.get(predecessors.next());
              if (targets != null) {
                for (SortNode target : (List<SortNode>) targets) {
                  target.successors.add(node);
                  node.inDegree++;
                }
              } else {
                node.inDegree++;
              }
            }
          }
          List sorted = new ArrayList<>(order.size());
          // Kahn's algorithm: nodes with in-degree zero start ready, the priority queue picks
          // among ready nodes by SortNode's ordering, and removing a node lowers each successor's
          // count, releasing it at zero.
          PriorityQueue ready = new PriorityQueue<>();
          for (SortNode node : (List<SortNode>) nodes) {
            if (node.inDegree == 0) {
              ready.add(node);
            }
          }
          while (!ready.isEmpty()) {
            SortNode node = (SortNode) ready.poll();
            sorted.add(node);
            for (Iterator successors = node.successors.iterator(); successors.hasNext(); ) {
              SortNode successor = (SortNode) successors.next();
              if (--successor.inDegree == 0) {
                ready.add(successor);
              }
            }
          }
          // Fewer sorted nodes than keys means some counts never reached zero. Example: A needs B
          // and B needs A, so both start at in-degree 1, nothing is ready, 0 of 2 are sorted, and
          // A and B are reported in node order.
          if (sorted.size() != order.size()) {
            List cycle = new ArrayList<>();
            for (SortNode node : (List<SortNode>) nodes) {
              if (node.inDegree > 0) {
                cycle.add(node.value);
              }
            }
            throw new CycleException(cycle);
          }
          // The shuffled list is overwritten in place with the sorted keys, and that same list is
          // cached under the key set.
          order.clear();
          for (SortNode node : (List<SortNode>) sorted) {
            order.add(node.value);
          }
        } catch (CycleException e) {
          // Rethrown unchecked, with the cycle's members in the message.
          throw new IllegalStateException(
              "Cycle: " + Collections.unmodifiableList(e.nodes), e);
        }
        orderCache.put(keys, order);
      }
    }
    keu builder = kez.builder();
    Iterator orderedKeys = order.iterator();
    while (orderedKeys.hasNext()) {
      // Components come out in key order, and within a key in the provider set's iteration order;
      // get() is called on every provider on each call, even when the order came from the cache.
      for (InstanceProvider provider : providersByKey.get((OrderingKey) orderedKeys.next())) {
        builder.add((OrderedComponent) provider.get());
      }
    }
    kez components = builder.build();
    Checks.checkNotNull(components);
    return components;
  }

  public static TracerFactory provideTracerFactory(TraceWrapper traceManager) {
    return new TracerFactory(traceManager);
  }

  public static ClockType provideTraceClock() {
    // Trace timestamps use the realtime clock type.
    ClockType clock = ClockType.REALTIME;
    Checks.checkNotNull(clock);
    return clock;
  }

  public static TraceWrapper provideTraceManager(
      Object sink, Set<Tag> listeners, ClockType clock) {
    // The sink arrives untyped and must be a TraceFactory, or the cast throws.
    return new TraceWrapper((TraceFactory) sink, listeners, clock);
  }

  public static TracedExecutors provideTracedExecutors(TraceWrapper traceManager) {
    return new TracedExecutors(traceManager);
  }

  public static TracedFutures provideTracedFutures(TraceWrapper traceManager) {
    return new TracedFutures(traceManager);
  }

  public static TracedEvents provideTracedEvents(TraceWrapper traceManager) {
    return new TracedEvents(traceManager);
  }

  public static SettingsInjector provideAccountRowPeer(TraceWrapper traceManager) {
    return new SettingsInjector(traceManager);
  }

  public static ViewTracer provideViewTracer(TraceWrapper traceManager) {
    return new ViewTracer(traceManager);
  }

  public static SubscriptionMixin provideDataLoader(
      CameraFacingPolicy service, Fragment fragment, Object config, Executor executor) {
    // config must be a MainThreadExecutor; the two trailing arguments are passed as null.
    return new SubscriptionMixin(
        service, fragment, (MainThreadExecutor) config, executor, null, null);
  }

  public static InstanceStateHolder provideStateHolder() {
    return new InstanceStateHolder();
  }

  @Override
  public Object get() {
    throw null;
  }
}
