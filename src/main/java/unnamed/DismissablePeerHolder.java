package unnamed;

/** Holds the peer that a touch outside the text actions dismisses. */
public class DismissablePeerHolder {
  public final Dismissible peer;

  public DismissablePeerHolder(Dismissible peer) {
    this.peer = peer;
  }
}
