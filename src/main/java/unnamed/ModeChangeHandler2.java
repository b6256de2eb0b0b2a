/*
 * Handles an HDR mode change event: it keeps the prior mode, updates the HDR label, and passes the
 * new mode to dataSource.
 */
package unnamed;

import android.widget.TextView;

final class ModeChangeHandler2 implements ComponentFactory3 {
  final FullScreenSettingsFragmentPeer owner;

  public ModeChangeHandler2(FullScreenSettingsFragmentPeer owner) {
    this.owner = owner;

  }

  @Override
  public final ClickBehavior create(Event2 obj) {
    // Any other Event2 type throws ClassCastException here.
    CameraTypeChangedEvent modeChangeEvent = (CameraTypeChangedEvent) obj;
    FullScreenSettingsFragmentPeer settingsFragment = owner;
    // Copied before setHdrMode, so previousHdrMode keeps the mode that was in effect before this
    // event.
    settingsFragment.previousHdrMode = settingsFragment.hdrMode;
    ((TextView) settingsFragment.fragment.N.findViewById(R.id.hdr_settings_button_label)).setText(CaptureModeLabels.hdrModeLabels.get(modeChangeEvent.hdrMode).b);
    settingsFragment.dataSource.setHdrMode(modeChangeEvent.hdrMode);
    return ClickBehavior.FIRST;
  }
}
