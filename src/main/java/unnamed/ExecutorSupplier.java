/*
 * A no-argument function whose result depends on the constructor used, since the byte array is
 * never read. In mode 0 it maps isEnabled through an adapter wrapping itself and shares the
 * result. In mode 1 it maps sourceFactory with the default mapper and then composes the default
 * transformers.
 */
package unnamed;

public final class ExecutorSupplier extends ArityFunction implements Function0 {
  public final LazyDeps baseDeps;
  private int mode;

  public ExecutorSupplier(LazyDeps baseDeps) {
    super(0);
    this.baseDeps = baseDeps;
  }

  public ExecutorSupplier(LazyDeps baseDeps, byte[] alternate) {
    super(0);
    this.mode = 1;
    this.baseDeps = baseDeps;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        return baseDeps.isEnabled.map(new FunctionAdapter<>(this)).share();
      default:
        return baseDeps.sourceFactory.map(SourceMappers.DEFAULT).compose(Transformers.DEFAULT);
    }
  }
}
