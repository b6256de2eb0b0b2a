/*
 * RendererProvider that always hands back the Control it was built with. Two instances are equal
 * when their controls are equal.
 */
package unnamed;

public final class ShowControl extends RendererProvider {

  public final Control control;

  public ShowControl(Control control, byte[] bytes) {
    this.control = control;
  }

  @Override
  public final Control create() {
    return control;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    return o instanceof ShowControl && ObjectsUtil.equal(this.control, ((ShowControl) o).control);
  }

  @Override
  public final int hashCode() {
    // The hash is the control's own, matching equals, which compares only the control.
    return this.control.hashCode();
  }

  @Override
  public final String toString() {
    return "Show(control=" + this.control + ")";
  }
}
