package unnamed;

/**
 * A source of items for an Observer2; the same contract as Single, under the name that operators and
 * transformers hand around.
 */
public interface ObservableSource<T> extends lxb<T>, StreamSource<T> {
}
