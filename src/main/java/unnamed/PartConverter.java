/*
 * Binds a value as a named request part. A non-null value is cast to TimedSource and added under
 * partName, while a null value adds nothing.
 */
package unnamed;

public final class PartConverter<T> extends ItemBinder<T> {
    public final StringPairTable partName;

    public PartConverter(StringPairTable partName) {
        this.partName = partName;
    }

    @Override
    public final void bind(RequestBuilder requestBuilder, T o) {
        if (o != null) {
            TimedSource source = (TimedSource) o;
            requestBuilder.addPart(partName, source);
        }
    }
}
