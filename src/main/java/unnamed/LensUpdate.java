package unnamed;

/** An update of the lenses (ObservableHolder's updates; ValueMapper2 spec 18 reads it as false). */
public interface LensUpdate {
}
