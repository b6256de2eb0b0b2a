package unnamed;

import android.widget.TextView;

final class ModeChangeHandler2 implements ComponentFactory3 {
  final FullScreenSettingsFragmentPeer owner;

  public ModeChangeHandler2(FullScreenSettingsFragmentPeer owner) {
    this.owner = owner;

  }

  @Override
  public final EventResult create(Event2 obj) {
    ModeChangeEvent modeChangeEvent = (ModeChangeEvent) obj;
    FullScreenSettingsFragmentPeer settingsFragment = owner;
    // The current hdrMode is saved as previousHdrMode before the new mode is requested. hdrMode
    // itself is not assigned here.
    settingsFragment.previousHdrMode = settingsFragment.hdrMode;
    ((TextView) settingsFragment.fragment.N.findViewById(R.id.hdr_settings_button_label)).setText(CaptureModeLabels.hdrModeLabels.get(modeChangeEvent.mode).b);
    // The label already shows the new mode before the data source handles the request.
    settingsFragment.dataSource.setHdrMode(modeChangeEvent.mode);
    return EventResult.FIRST;
  }
}
