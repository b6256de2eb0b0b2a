/*
 * Callback that returns true or false for a given Throwable.
 */
package unnamed;

public interface ErrorPredicate {
  boolean test(Throwable throwable);
}
