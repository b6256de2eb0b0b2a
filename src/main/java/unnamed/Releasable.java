/*
 * Declares a single release() method with no arguments and no result.
 */
package unnamed;

public interface Releasable {
  void release();
}
