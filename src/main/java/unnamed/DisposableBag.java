package unnamed;

/**
 * The disposables of a lens session or presenter: each subscription added is disposed when the bag
 * is, and one added after that is disposed at once.
 */
public final class DisposableBag extends Subscriptions {
}
