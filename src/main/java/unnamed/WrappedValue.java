/*
 * Presents a Holder2 as a ValueHolder2 by routing both reads and writes through HolderAccess; it
 * stores no value of its own.
 */
package unnamed;

public final class WrappedValue<T> implements ValueHolder2<T> {
   public final Holder2<T> delegate;

   public WrappedValue(Holder2<T> delegate) {
      this.delegate = delegate;
   }

   @Override
   public final T getValue() {
      return HolderAccess.get(this.delegate);
   }

   @Override
   public final void setValue(Object value) {
      HolderAccess.set(this.delegate, value);
   }
}
