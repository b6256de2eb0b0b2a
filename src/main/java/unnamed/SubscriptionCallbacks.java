/*
 * Receives a subscription's values of type T, its failure and its completion.
 */
package unnamed;

public interface SubscriptionCallbacks<T> {
  public abstract void onComplete();
  public abstract void onFailure(Throwable t);
  public abstract void onValue(T t);
}
