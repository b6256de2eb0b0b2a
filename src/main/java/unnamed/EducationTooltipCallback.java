/*
 * Passes the dismissal of the snap education tooltip on to the peer's tooltip manager, tagged with
 * that tooltip's type.
 */
package unnamed;

public final class EducationTooltipCallback implements EducationTooltipListener {
  public final SnapModeFragmentPeer peer;

  public EducationTooltipCallback(SnapModeFragmentPeer peer2) {
    peer = peer2;
  }

  @Override
  public final void onTooltipDismissed() {
    SnapModeFragmentPeer peerSnap = peer;
    peerSnap.tooltipManager.onTooltipDismissed(TooltipType.TYPE_SNAP_EDUCATION_TOOLTIP);
  }
}
