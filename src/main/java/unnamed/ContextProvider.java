/*
 * Holds a Context supplier, which NightModeOverlayController calls once to load its progress
 * drawables.
 */
package unnamed;

import android.content.Context;

/** Provides an Android [Context]. */
public final class ContextProvider {
  public final Provider6<Context> contextSupplier;

  public ContextProvider(
      Provider6<Context> contextSupplier) {
    this.contextSupplier = contextSupplier;
  }
}
