/*
 * A Kotlin function that can also report an integer count.
 */
package unnamed;

public interface Countable<R> extends kotlin.Function<R> {
  int count();
}
