/*
 * Holds a single uzm handle for DevOnlyPreconditions, set in the constructor and never replaced.
 */
package unnamed;

public final class DevOnlyPreconditionsProvider {
  public final uzm<DevOnlyPreconditions> preconditionsProvider;

  public DevOnlyPreconditionsProvider(uzm<DevOnlyPreconditions> preconditionsProvider) {
    this.preconditionsProvider = preconditionsProvider;
  }
}
