/*
 * Binds an Iterable value by passing each element, in iteration order, to the delegate binder with
 * the same builder; a null value binds nothing.
 */
package unnamed;

public final class IterableEmitter extends ItemBinder {

  public final ItemBinder delegate;

  public IterableEmitter(ItemBinder delegate) {
    this.delegate = delegate;
  }

  @Override
  public void bind(RequestBuilder builder, Object value) {
    Iterable iterable = (Iterable) value;
    if (iterable != null) {
      for (Object item : iterable) {
        delegate.bind(builder, item);
      }
    }
  }

}
