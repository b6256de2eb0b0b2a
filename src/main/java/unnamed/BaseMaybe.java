package unnamed;

/**
 * A source of at most one item (the tree's Maybe is Optional2). By itself it holds none: a
 * subscriber is told at once that it completed (EmptyMaybe is that empty one).
 */
public abstract class BaseMaybe<T> extends Optional2<T> {

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        observer.onSubscribe(DisposableHelper.DISPOSED);
        observer.onComplete();
    }
}
