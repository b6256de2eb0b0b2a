package unnamed;

/** A source of items for an Observer2, under the name that the stream operators take it by. */
public interface StreamSource<T> extends InnerSource<T> {

    static <T> StreamSource<T> of(T item) {
        return Observable3.just(item);
    }
}
