/*
 * Maps each item to the first emission of the selector's mapper stream, mapped through a
 * CloseButtonAction bound to this and the item.
 */
package unnamed;

public final class SingleValueMapper<T, R> implements Function4 {
    public final SourceSelector selector;

    public SingleValueMapper(SourceSelector sourceSelector) {
        this.selector = sourceSelector;
    }

    @Override
    public final Object apply(Object obj) {
        return this.selector.mapper.map(new CloseButtonAction<>(this, obj)).firstOrError();
    }
}
