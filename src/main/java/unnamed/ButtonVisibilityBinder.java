/*
 * Refreshes one orientation's settings layout, given as (orientation, layout id), inside
 * fragment.N. It rebinds the flash buttons, redraws the flash and media storage selections, and
 * reapplies visibilities. It then decides whether the settings_preview entry is shown.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.BiConsumer;

public final class ButtonVisibilityBinder implements BiConsumer {
  public final FullScreenSettingsFragmentPeer owner;

  public ButtonVisibilityBinder(FullScreenSettingsFragmentPeer owner) {
    this.owner = owner;

  }

  @Override
  public final void accept(Object obj, Object obj2) {
    FullScreenSettingsFragmentPeer settingsFragment = owner;
    DeviceOrientation deviceRotation = (DeviceOrientation) obj;
    Integer num = (Integer) obj2;
    // obj must be a DeviceOrientation and obj2 an Integer, or the casts throw ClassCastException.
    View findViewById = settingsFragment.fragment.N.findViewById(num.intValue());
    settingsFragment.setupFlashButtons(findViewById, deviceRotation);
    settingsFragment.updateButtonStates(settingsFragment.flashMode, settingsFragment.flashModeButtons.get(deviceRotation), CaptureModeLabels.flashModeLabels, (TextView) settingsFragment.fragment.N.findViewById(num.intValue()).findViewById(R.id.flash_mode_button_label));
    settingsFragment.updateButtonStates(settingsFragment.mediaStorage, settingsFragment.mediaStorageButtons.get(deviceRotation), CaptureModeLabels.mediaStorageLabels, (TextView) settingsFragment.fragment.N.findViewById(num.intValue()).findViewById(R.id.media_storage_button_label));
    settingsFragment.updateVisibilities(settingsFragment.fragment.N.findViewById(num.intValue()));
    LinearLayout linearLayout = (LinearLayout) settingsFragment.fragment.N.findViewById(num.intValue()).findViewById(R.id.settings_preview_layout);
    // The scan goes through settings_preview_layout in child order. settings_preview is shown only
    // if some visible child comes before it. Example: children gone, visible, preview give VISIBLE
    // (0). Children gone, preview, visible give GONE (8).
    int i = 0;
    while (true) {
      if (i < linearLayout.getChildCount()) {
        View childAt = linearLayout.getChildAt(i);
        if (childAt.getId() == R.id.settings_preview) {
          childAt.setVisibility(8);
          return;
        } else if (childAt.getVisibility() == 0) {
          linearLayout.findViewById(R.id.settings_preview).setVisibility(0);
          return;
        } else {
          i++;
        }
      } else {
        // With no visible child and no settings_preview child, the loop ends and nothing is
        // changed.
        return;
      }
    }
  }
}
