/*
 * Switches one orientation's header between the settings view and the HDR details view. Mode 0
 * sets the settings title and applies the visibility to the exit button and the preview list. Mode
 * 1 sets the gallery_sort_label title and applies the visibility to the back button and the HDR
 * details view. visibility goes to View.setVisibility, so it takes View constants such as 0
 * (VISIBLE) or 8 (GONE).
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.BiConsumer;

public final class VisibilityBinder implements BiConsumer {
  public final FullScreenSettingsFragmentPeer owner;
  public final int visibility;
  /**
   * 0 from the two-argument constructor, 1 from the byte[] constructor.
   */
  private int mode;

  public VisibilityBinder(FullScreenSettingsFragmentPeer owner, int visibility) {
    this.owner = owner;
    this.visibility = visibility;

  }

  // The unused array parameter selects the HDR details variant.
  public VisibilityBinder(FullScreenSettingsFragmentPeer owner, int visibility, byte[] tag) {
    this.mode = 1;
    this.owner = owner;
    this.visibility = visibility;
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    // obj is the orientation and obj2 the Integer layout id, looked up under fragment.N; other
    // types throw ClassCastException.
    switch (mode) {
      case 0: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        int i = visibility;
        DeviceOrientation deviceRotation = (DeviceOrientation) obj;
        Integer num = (Integer) obj2;
        View findViewById = settingsFragment.fragment.N.findViewById(num.intValue());
        ((TextView) findViewById.findViewById(R.id.settings_mode_title)).setText(settingsFragment.fragment.y().getString(R.string.settings_title));
        findViewById.findViewById(R.id.exit_button).setVisibility(i);
        ((LinearLayout) findViewById.findViewById(R.id.settings_preview_layout)).setVisibility(i);
        return;
      }
      default: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        int i = visibility;
        DeviceOrientation deviceRotation = (DeviceOrientation) obj;
        Integer num = (Integer) obj2;
        View findViewById = settingsFragment.fragment.N.findViewById(num.intValue());
        ((TextView) findViewById.findViewById(R.id.settings_mode_title)).setText(settingsFragment.fragment.y().getString(R.string.gallery_sort_label));
        findViewById.findViewById(R.id.back_button).setVisibility(i);
        // Only 0 (VISIBLE) pushes the current hdrMode into the details view. Any other value,
        // including 4 (INVISIBLE), sets the details root to GONE rather than to that value.
        // Example: visibility 8 hides the back button and the details root.
        if (i == 0) {
          FullScreenSettingsFragmentPeer.getHdrDetailsView(settingsFragment.fragment.N, deviceRotation).setHdrMode(settingsFragment.hdrMode);
          return;
        }
        FullScreenSettingsFragmentPeer.getHdrDetailsView(settingsFragment.fragment.N, deviceRotation).root.setVisibility(8);
        return;
      }
    }
  }

  /**
   * Returns the interface's default composition: this accept, then consumer's with the same
   * arguments.
   */
  @Override
  public final BiConsumer andThen(BiConsumer consumer) {
    int mode = this.mode;
    return BiConsumer.super.andThen(consumer);
  }
}
