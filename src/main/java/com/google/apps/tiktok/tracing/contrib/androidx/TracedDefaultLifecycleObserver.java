/*
 * Wraps another lifecycle observer so that each of its six callbacks runs inside a trace span
 * named after that callback. Only wrap can make one. Each method opens the span, calls the
 * delegate with the same owner, and closes the span when the delegate returns.
 */
package com.google.apps.tiktok.tracing.contrib.androidx;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.TraceContext;
import unnamed.TraceScope;

/** A lifecycle observer whose every event runs inside a trace span named after the event. */
public final class TracedDefaultLifecycleObserver implements DefaultLifecycleObserver {
  private final DefaultLifecycleObserver delegate;

  private TracedDefaultLifecycleObserver(DefaultLifecycleObserver delegate) {
    this.delegate = delegate;
  }

  /**
   * Each call makes a new wrapper, so wrapping an observer that is already wrapped nests two spans
   * around every event.
   */
  public static DefaultLifecycleObserver wrap(DefaultLifecycleObserver delegate) {
    return new TracedDefaultLifecycleObserver(delegate);
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    // Try-with-resources closes the span whether the delegate returns or throws, so a failing
    // callback still ends its span before the exception propagates.
    try (TraceScope scope = TraceContext.beginSpan("onCreate")) {
      delegate.onCreate(owner);
    }
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    try (TraceScope scope = TraceContext.beginSpan("onStart")) {
      delegate.onStart(owner);
    }
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    try (TraceScope scope = TraceContext.beginSpan("onResume")) {
      delegate.onResume(owner);
    }
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    try (TraceScope scope = TraceContext.beginSpan("onPause")) {
      delegate.onPause(owner);
    }
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    try (TraceScope scope = TraceContext.beginSpan("onStop")) {
      delegate.onStop(owner);
    }
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    try (TraceScope scope = TraceContext.beginSpan("onDestroy")) {
      delegate.onDestroy(owner);
    }
  }
}
