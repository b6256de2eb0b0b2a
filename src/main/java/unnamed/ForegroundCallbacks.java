/*
 * Deprecated callback interface whose only method, onRefresh, takes no arguments.
 */
package unnamed;

@Deprecated
public interface ForegroundCallbacks {
  public abstract void onRefresh();
}
