package com.google.apps.tiktok.inject.baseclasses;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.FragmentLifecycleRegistry;
import unnamed.FragmentTrace;
import unnamed.TraceScope;

/**
 * Observes a fragment's own lifecycle and hands each event on to the lifecycle that the fragment
 * gives out, inside a section of the fragment's trace.
 */
public final class TracedFragmentLifecycle implements LifecycleEventObserver {
  private final FragmentTrace trace;
  private final FragmentLifecycleRegistry registry;

  public TracedFragmentLifecycle(FragmentTrace trace, FragmentLifecycleRegistry registry) {
    this.trace = trace;
    this.registry = registry;
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    try (TraceScope scope = trace.k()) {
      registry.handleLifecycleEvent(event);
    }
  }
}
