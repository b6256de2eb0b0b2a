// Stand-in for the HDR pipeline library's owning pointer to native memory: the native library is not
// rebuilt, so this only holds the address it is given and hands it on.
package com.google.googlex.gcam.base;

import unnamed.Factory2;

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
    peer = 0;
  }
}
