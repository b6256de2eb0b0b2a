/*
 * A zero-argument function that, on each invoke, binds the source's id through the resolver and
 * wraps the result with Closeables.wrap; nothing is kept between calls.
 */
package unnamed;

public final class LazyValueSupplier extends ArityFunction implements Function0 {
  public final SourceConfig source;
  public final PipelineBinder resolver;

  public LazyValueSupplier(SourceConfig source, PipelineBinder resolver) {
    super(0);
    this.source = source;
    this.resolver = resolver;
  }

  @Override
  public final Object invoke() {
    return Closeables.wrap(resolver.bindInput(source.id));
  }
}
