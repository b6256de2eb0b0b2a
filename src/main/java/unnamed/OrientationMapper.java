/*
 * Maps an orientation to a layout: HORIZONTAL returns the supplier's value, and any other
 * orientation returns LayoutMode.DEFAULT.
 */
package unnamed;

public final class OrientationMapper extends ArityFunction implements Transformer2 {
  public final ValueSupplier2 source;

  public OrientationMapper(ValueSupplier2 source) {
    super(1);
    this.source = source;
  }

  @Override
  public final Object transform(Object orientation) {
    if ((Orientation) orientation == Orientation.HORIZONTAL) {
      return (HorizontalLayout) this.source.get();
    }
    return LayoutMode.DEFAULT;
  }
}
