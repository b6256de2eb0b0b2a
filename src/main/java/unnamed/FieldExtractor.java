/*
 * Ignores its input and returns the loading field of the item it was created with.
 */
package unnamed;

public final class FieldExtractor<T, R> implements StreamTransformer {
    public final ImagePickerListItem item;
    public FieldExtractor(final ImagePickerListItem item) {
        this.item = item;
    }
    @Override
    public final Object apply(final Object in) {
        return this.item.loading;
    }
}
