/*
 * Stream stage that subscribes each observer to the source, cast as Optional2, through a
 * FilterObserver that holds the predicate, so the predicate decides which items reach the
 * observer.
 */
package unnamed;

public final class FilterPublisher<T> extends UpstreamSubscriber2<T, T>
{
    public final Filter2<? super T> predicate;

    @Override
    public final void subscribeActual(final Observer3<? super T> observer3) {
        ((Optional2)this.source).subscribe(new FilterObserver<>(observer3, this.predicate));
    }

    public FilterPublisher(final sym<T> observableBase, final Filter2<? super T> predicate) {
        super(observableBase);
        this.predicate = predicate;
    }
}
