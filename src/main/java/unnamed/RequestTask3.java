/*
 * Runnable that, when run, requests the amount captured at construction from the Subscription, so
 * the request can be handed to an executor.
 */
package unnamed;

public final class RequestTask3 implements Runnable {
    public final Subscription subscription;
    public final long amount;

    public RequestTask3(Subscription subscription, long amount) {
        super();
        this.subscription = subscription;
        this.amount = amount;
    }

    @Override
    public final void run() {
        this.subscription.request(this.amount);
    }
}
