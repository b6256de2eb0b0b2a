/*
 * Reports dismissal of the snap discovery tooltip to the peer's tooltip controller.
 */
package unnamed;

/** Callback for the snap discovery tooltip. */
public final class SnapTooltipCallback implements EducationTooltipListener {

  public final ShutterControlsPanelFragmentPeer peer;

  public SnapTooltipCallback(ShutterControlsPanelFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onTooltipDismissed() {
    // The tooltip type is fixed here; the callback takes no argument.
    peer.tooltipController.onTooltipDismissed(TooltipType.TYPE_SNAP_DISCOVERY_TOOLTIP);
  }
}
