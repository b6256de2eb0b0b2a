/*
 * A RequestManagerHolder tells its listener once, right after it lazily creates its
 * RequestManager.
 */
package unnamed;

public interface RequestManagerListener {
  void onCreate(RequestManagerHolder holder);
}
