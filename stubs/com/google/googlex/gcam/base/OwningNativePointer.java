// Stand-in for the HDR pipeline library's owning pointer to native memory. The camera engine's
// stand-in (stubs/native/CameraGoJni.c) takes that memory through Unsafe; the pointer that owns the
// address frees it when it closes.
package com.google.googlex.gcam.base;

import unnamed.Factory2;
import unnamed.UnsafeAccess;

public class OwningNativePointer implements AutoCloseable {

  private long peer;

  public OwningNativePointer(long peer) {
    this.peer = peer;
  }

  public final boolean isNull() {
    return peer == 0;
  }

  /** A typed pointer made by the factory over the same address; this one keeps ownership. */
  public final OwningNativePointer cast(Factory2 factory) {
    return factory.create(peer);
  }

  /** Moves the address into a typed pointer made by the factory; this one is left null. */
  @SuppressWarnings("unchecked")
  public final <T extends OwningNativePointer> T transferTo(Factory2 factory) {
    long address = peer;
    peer = 0;
    return (T) factory.create(address);
  }

  @Override
  public void close() {
    try {
      UnsafeAccess.getUnsafeOrThrow().freeMemory(peer);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    peer = 0;
  }
}
