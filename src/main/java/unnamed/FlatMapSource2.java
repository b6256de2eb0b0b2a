/*
 * Supplies a FutureHolder around the source flat-mapped through mapper. ServiceMapper turns each
 * item into a ValueSupplier3 of a ScopedComponentProvider.
 */
package unnamed;

public final class FlatMapSource2<T> implements ValueSupplier3 {
  public final Observable3<T> source;
  public final Transformer2<T, ValueSupplier3<? extends ScopedComponentProvider>> mapper;

  public FlatMapSource2(Observable3<T> observable3, Transformer2<? super T, ? extends ValueSupplier3<? extends ScopedComponentProvider>> transformer2) {
    this.source = observable3;
    this.mapper = (Transformer2<T, ValueSupplier3<? extends ScopedComponentProvider>>) (Transformer2) transformer2;
  }

  @Override // unnamed.ValueSupplier3
  public final Object get() {
    // Each get call builds a new flat-mapped, shared chain, so separate calls do not share one
    // chain.
    Observable3 observable3 = this.source.flatMap(new ServiceMapper<>(this)).share();
    return new FutureHolder(observable3, null);
  }
}
