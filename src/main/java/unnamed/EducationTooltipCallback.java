package unnamed;

/**
 * Handles the education tooltip action for the snap peer.
 */
public final class EducationTooltipCallback implements ActionCallback {
  public final SnapModeFragmentPeer peer;

  public EducationTooltipCallback(SnapModeFragmentPeer peer2) {
    peer = peer2;
  }

  @Override
  public final void showEducationTooltip() {
    SnapModeFragmentPeer peerSnap = peer;
    peerSnap.tooltipManager.onTooltipDismissed(BeautificationExampleService_Factory.TYPE_SNAP_EDUCATION_TOOLTIP);
  }
}
