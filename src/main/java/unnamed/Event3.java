package unnamed;

/**
 * An action mode of the app's own action bar: appcompat's ActionMode under the name that the code
 * gives it. titleOptionalHint keeps the hint that a mode's setTitleOptional last gave.
 */
public abstract class Event3 extends androidx.appcompat.view.ActionMode {
  public boolean titleOptionalHint;

  public abstract void setTitleOptional(boolean titleOptional);
}
