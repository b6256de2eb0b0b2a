package unnamed;

import android.os.StrictMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * An event dispatcher responsible for:
 *
 * <ol>
 *   <li>Delivering what {@link EventResult}s are available to {@link EventHandler}s which
 *     declare interest in them (or which declare interest in all events).
 *   <li>Reporting the completion of the event handling through a {@link LoggingCallback}.
 * </ol>
 */
public final class EventDispatcher {

  private final Set<Unit> loggingHandlers;

  /**
   * Built lazily on first lookup and then read without a lock. Volatile makes the published map
   * visible to other threads.
   */
  private volatile kfe<Class<?>, List<EventHandler<?>>> classToHandlers;

  public final kty executorService;
  /**
   * Handlers come from a supplier, so they are resolved only when the map is first built.
   */
  private final uzm<Set<EventHandler<?>>> handlerSupplier;
  public final ResultProvider resultProvider;
  private final Executor executor;

  /**
   * Creates an event dispatcher given the provided {@link EventHandler}s.
   */
  public EventDispatcher(
          kty executorService,
          uzm<Set<EventHandler<?>>> handlerSupplier,
          Set<Unit> loggingHandlers,
          ResultProvider resultProvider) {
    this.executorService = executorService;
    this.handlerSupplier = handlerSupplier;
    this.loggingHandlers = loggingHandlers;
    this.resultProvider = resultProvider;
    this.executor = kug.h(executorService);
    // Construction fails if no logging handlers are given.
    kbg.q(!loggingHandlers.isEmpty(), "No logging result handlers provided.");
  }

  /**
   * Invokes the supplied handler with the supplied result.
   */
  public static ktv<Void> dispatchEvent(EventResult<?> result, EventHandler<?> handler) {
    // Exceptions thrown synchronously by a handler become a failed future, so the caller's loop
    // over handlers continues.
    try {
      // This is an erasure suppression (effectively an unchecked cast).
      EventHandler<Request> handlerForEvent = (EventHandler<Request>) handler;
      return handlerForEvent.handle((EventResult<Request>) result);
    } catch (Throwable e) {
      return kug.o(e);
    }
  }

  /**
   * Attaches a LoggingCallback to the future once per entry in loggingHandlers.
   */
  private final void notifyHandlers(ktv<Void> future) {
    for (Unit loggingHandler : loggingHandlers) {
      kug.j(future, new LoggingCallback(), kso.INSTANCE);
    }
  }

  /**
   * Returns the list of handlers that should be called for the specified event class.
   */
  public final List<EventHandler<?>> handlersFor(Class<?> clazz) {
    // Double-checked locking. The unlocked read serves the common case, and the re-read under the
    // lock keeps two threads from both building the map.
    kfe<Class<?>, List<EventHandler<?>>> snapshot = classToHandlers;
    if (snapshot == null) {
      synchronized (this) {
        snapshot = classToHandlers;
        if (snapshot == null) {
          Map<Class<?>, List<EventHandler<?>>> resultMap = new HashMap<>();
          List<EventHandler<?>> universalHandlers = new ArrayList<>();

          for (EventHandler<?> handler : this.handlerSupplier.a()) {
            // Handlers with no declared types are universal and are stored only under
            // Request.class.
            if (handler.eventTypes().isEmpty()) {
              universalHandlers.add(handler);
            } else {
              // A handler that declares several types appears in the list for each of them.
              for (Class eventType : handler.eventTypes()) {
                List handlersForType = resultMap.get(eventType);
                if (handlersForType == null) {
                  handlersForType = new ArrayList<>();
                  resultMap.put(eventType, handlersForType);
                }

                handlersForType.add(handler);
              }
            }
          }

          // This replaces any list built for a handler that named Request.class explicitly.
          resultMap.put(Request.class, universalHandlers);
          classToHandlers = snapshot = kfe.h(resultMap);
        }
      }
    }
    // A class with no handlers gets an empty list. Lookup is by exact class, so a subclass of a
    // registered type gets no match.
    return (List) snapshot.getOrDefault(clazz, kez.t());
  }

  /**
   * Dispatches the supplied events to the registered handlers and records how long the
   * dispatch took to schedule.
   *
   * @param eventSupplier The supplier that generates the events to be
   *                     dispatched.
   */
  public final void dispatch(EventSupplier eventSupplier) {
    // detectAll applies on this thread only while dispatching. The finally block restores the
    // previous policy, even on the early returns.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).detectAll().build());
    try {
      long startNs = System.nanoTime();
      DurationHolder durationHolder = new DurationHolder();

      List<Request> events;
      try {
        events = eventSupplier.getEvents();
        // Null or empty events schedule nothing and fire no callbacks.
        if (events == null || events.isEmpty()) {
          return;
        }
      } catch (Throwable e) {
        ktv<Void> future = kug.o(e);
        kug.o(e);
        notifyHandlers(future);
        return;
      }
      // Completed only after all work is scheduled, so it measures scheduling time, not handling
      // time. ResultAggregator waits on it before recording.
      kul durationFuture = kul.d();

      ktv results =
              kug.t(
                      TracePropagation.propagateCallable(new LogResultsCallable(this, events)),
                      executor);

      ktv<Void> handledAll =
              kqz.g(results,
                      TracePropagation.propagateAsyncInputFunction(new ResultAggregator(this, durationFuture,
                              durationHolder)), executor);
      notifyHandlers(handledAll);

      // For example, a start of 1,000 ns and an end of 251,000 ns gives 250,000.
      durationFuture.l(System.nanoTime() - startNs);
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }
}
