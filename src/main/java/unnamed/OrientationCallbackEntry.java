/*
 * Pairs a RotationProvider with the MainThreadExecutor that receives its orientation-update
 * futures. The tracker keeps these pairs in its callback list.
 */
package unnamed;

public final class OrientationCallbackEntry {
  public final MainThreadExecutor callback;
  public final RotationProvider provider;

  public OrientationCallbackEntry(RotationProvider provider, MainThreadExecutor provideFuture) {
    this.provider = provider;
    this.callback = provideFuture;
  }
}
