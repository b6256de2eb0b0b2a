package unnamed;

/** A condition read from a supplier of a flag (CameraComponent2: the lens collections flag gates the CTA). */
public final class SupplierCondition {
  public final ValueSupplier2<?> supplier;

  public SupplierCondition(ValueSupplier2<?> supplier) {
    this.supplier = supplier;
  }

  /** The flag's values, read from the supplier at each call. */
  public Observable3<Boolean> values() {
    return ((Single2<Boolean>) supplier.get()).toObservable();
  }
}
