/*
 * Shared single instance of BaseTask that adds no behavior of its own.
 */
package unnamed;

public final class NoOpDelegate extends BaseTask {
   public static final NoOpDelegate INSTANCE = new NoOpDelegate();
}
