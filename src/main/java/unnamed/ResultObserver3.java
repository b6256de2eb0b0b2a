/*
 * DownstreamSubscriber of T that redeclares onSubscribe, taking a Subscription.
 */
package unnamed;

public interface ResultObserver3<T> extends DownstreamSubscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}
