package unnamed;

/** A request to open a lens: the lens, whether it opens in the alternate source, and the flags. */
public final class LensOpenRequest {
  public final LensSource target;
  public final boolean alternate;
  public final int flags;

  public LensOpenRequest(LensSource target, boolean alternate, int flags) {
    this.target = target;
    this.alternate = alternate;
    this.flags = flags;
  }
}
