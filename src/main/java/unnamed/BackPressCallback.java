/*
 * Its a() calls resetSettingsVisibility while the HDR details view for the owner's current
 * orientation is visible, and calls logSettingsInteraction otherwise; the constructor passes false
 * to wi.
 */
package unnamed;

final class BackPressCallback extends wi {
    final FullScreenSettingsFragmentPeer owner;

    public BackPressCallback(FullScreenSettingsFragmentPeer settingsFragment) {
        super(false);
        this.owner = settingsFragment;
    }

    @Override
    public final void a() {
        if (!FullScreenSettingsFragmentPeer.getHdrDetailsView(this.owner.fragment.ap(), this.owner.orientation).isVisible()) {
            this.owner.logSettingsInteraction();
        } else {
            this.owner.resetSettingsVisibility();
        }
    }
}
