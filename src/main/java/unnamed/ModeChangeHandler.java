/*
 * Stores the event's HDR mode on the details peer, then restyles the cards and announces the
 * selection; the result is always ClickBehavior.SECOND.
 */
package unnamed;

public final class ModeChangeHandler implements ComponentFactory3 {
  final FullScreenHdrDetailsViewPeer owner;

  public ModeChangeHandler(FullScreenHdrDetailsViewPeer fullScreenHdrDetailsViewPeer) {
    this.owner = fullScreenHdrDetailsViewPeer;
  }

  @Override
  public final ClickBehavior create(Event2 event) {
    owner.hdrMode = ((CameraTypeChangedEvent)event).hdrMode;
    owner.announceSelection();
    return ClickBehavior.SECOND;
  }
}
