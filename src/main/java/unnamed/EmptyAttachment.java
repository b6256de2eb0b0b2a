package unnamed;

/**
 * The attachment that attaches nothing (CameraComponent2: a layout without the part's view stub, a
 * mode that leaves the part out, an empty feature collection): its component emits nothing and
 * holds no scope.
 */
public enum EmptyAttachment implements ValueSupplier3<ScopedComponentProvider>, ScopedComponentProvider {
  INSTANCE;

  @Override
  public ScopedComponentProvider get() {
    return this;
  }

  @Override
  public Observable3<Object> getObjectSource() {
    return EmptyObservable.INSTANCE;
  }

  @Override
  public Disposable getScope() {
    return DisposableHelper.DISPOSED;
  }
}
