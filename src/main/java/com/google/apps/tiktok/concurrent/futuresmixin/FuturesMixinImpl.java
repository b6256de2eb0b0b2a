/*
 * Delivers the outcomes of futures to callbacks on the main thread. listen reports pending at
 * once. When the future completes, its listener runs on the given executor and posts the outcome
 * to the main handler. deliver then runs, holds or drops the outcome by the lifecycle state. The
 * observer added in the constructor replays held outcomes at ON_START and clears them at
 * ON_DESTROY.
 */
package com.google.apps.tiktok.concurrent.futuresmixin;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import unnamed.FutureCallbacksMixin;
import unnamed.FutureKey;
import unnamed.FutureResult;
import unnamed.FuturesCallback;

/**
 * The futures mixin of a fragment or an activity. An outcome that comes while the host is not
 * started waits for its start; outcomes after the host is destroyed are dropped.
 */
public final class FuturesMixinImpl implements FutureCallbacksMixin {
  /** Read by the providers to load this class before one is built. */
  public static final Object a_2 = new Object();

  public final Supplier<?> owner;
  public final Lifecycle lifecycle;
  public final Executor executor;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Keyed by the callback's class, so a later registration of the same class replaces the earlier
   * one.
   */
  private final Map<Class<?>, FuturesCallback<?, ?>> registered = new HashMap<>();
  /**
   * Read and written only on the main thread, through posted deliveries and the lifecycle
   * observer.
   */
  private final List<Runnable> heldOutcomes = new ArrayList<>();

  public FuturesMixinImpl(Supplier<?> owner, Lifecycle lifecycle, Executor executor) {
    this.owner = owner;
    this.lifecycle = lifecycle;
    this.executor = executor;
    lifecycle.addObserver(
        (LifecycleEventObserver)
            (source, event) -> {
              if (event == Lifecycle.Event.ON_START) {
                // Runs from a copy, so the list is already empty while the outcomes run.
                List<Runnable> outcomes = new ArrayList<>(heldOutcomes);
                heldOutcomes.clear();
                for (Runnable outcome : outcomes) {
                  outcome.run();
                }
              } else if (event == Lifecycle.Event.ON_DESTROY) {
                heldOutcomes.clear();
              }
            });
  }

  @Override
  public void registerCallback(FuturesCallback<?, ?> callback) {
    registered.put(callback.getClass(), callback);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <K, V> void listen(
      FutureResult<V> result, FutureKey<K> key, FuturesCallback<K, V> callback) {
    // The instance registered for the callback's class, when there is one, receives the outcome
    // instead of the passed callback.
    FuturesCallback<K, V> target =
        (FuturesCallback<K, V>) registered.getOrDefault(callback.getClass(), callback);
    target.onPending(key.value);
    result.future.addListener(
        () -> mainHandler.post(() -> deliver(() -> tell(result, key.value, target))), executor);
  }

  private void deliver(Runnable outcome) {
    Lifecycle.State state = lifecycle.getCurrentState();
    if (state == Lifecycle.State.DESTROYED) {
      return;
    }
    // An outcome arriving after onStop, in the CREATED state, waits here until the next ON_START.
    if (state.isAtLeast(Lifecycle.State.STARTED)) {
      outcome.run();
    } else {
      heldOutcomes.add(outcome);
    }
  }

  private static <K, V> void tell(FutureResult<V> result, K key, FuturesCallback<K, V> callback) {
    V value;
    try {
      // The future has completed, so get returns at once. Its ExecutionException is unwrapped to
      // the cause, and any other throwable is passed on unchanged.
      value = result.future.get();
    } catch (ExecutionException e) {
      callback.onFailure(key, e.getCause());
      return;
    } catch (Throwable t) {
      callback.onFailure(key, t);
      return;
    }
    callback.onSuccess(key, value);
  }
}
