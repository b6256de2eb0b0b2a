/*
 * Refreshes one setting's selected button and label in one orientation's layout; each instance is
 * a BiConsumer taking (orientation, layout id). Each branch finds the label by id under
 * peer.fragment.N. It then passes the peer's current value, that orientation's button map and the
 * setting's label table to updateButtonStates. ControlsBinder makes the same call for every
 * setting when it binds. The setting refreshed is fixed per instance by mode.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.BiConsumer;

// The unused array parameter of each constructor only selects which label is refreshed.
public final class TextBinder implements BiConsumer {
  /**
   * 0 flash, 1 aspect ratio, 2 media storage, 3 night mode, 4 retouch, 5 grid line, 6 mirror, 7
   * save location, 8 timer. The array types map differently here than in ModeClickListener: byte[]
   * means aspect ratio here but retouch there.
   */
  private int mode;
  /**
   * Its peer supplies the fragment view, the current values and the button maps. All of them are
   * read on each accept, never cached here.
   */
  public final SettingsCallback binder;

  /**
   * mode keeps its default 0, the flash branch.
   */
  public TextBinder(SettingsCallback binder) {
    this.binder = binder;
  }

  public TextBinder(SettingsCallback binder, char[][] binder2) {
    this.mode = 8;
    this.binder = binder;
  }

  public TextBinder(SettingsCallback binder, byte[][] binder2) {
    this.mode = 7;
    this.binder = binder;
  }

  public TextBinder(SettingsCallback binder, float[] binder2) {
    this.mode = 6;
    this.binder = binder;
  }

  public TextBinder(SettingsCallback binder, boolean[] binder2) {
    this.mode = 5;
    this.binder = binder;
  }

  public TextBinder(SettingsCallback binder, int[] binder2) {
    this.mode = 4;
    this.binder = binder;
  }

  public TextBinder(SettingsCallback binder, short[] binder2) {
    this.mode = 3;
    this.binder = binder;
  }

  public TextBinder(SettingsCallback binder, char[] binder2) {
    this.mode = 2;
    this.binder = binder;
  }

  public TextBinder(SettingsCallback binder, byte[] binder2) {
    this.mode = 1;
    this.binder = binder;
  }

  /**
   * obj must be a DeviceOrientation and obj2 an Integer layout id, or the casts throw
   * ClassCastException. If the layout or label id is not found, findViewById returns null and the
   * chained call throws.
   */
  @Override
  public final void accept(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        SettingsCallback settingsBinder = this.binder;
        DeviceOrientation deviceRotation = (DeviceOrientation) obj;
        TextView textView = (TextView) settingsBinder.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.flash_mode_button_label);
        settingsBinder.peer.updateButtonStates(settingsBinder.peer.flashMode, settingsBinder.peer.flashModeButtons.get(deviceRotation), CaptureModeLabels.flashModeLabels, textView);
        return;
      case 1:
        SettingsCallback settingsBinder2 = this.binder;
        DeviceOrientation deviceRotation2 = (DeviceOrientation) obj;
        TextView textView2 = (TextView) settingsBinder2.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.aspect_ratio_settings_button_label);
        settingsBinder2.peer.updateButtonStates(settingsBinder2.peer.aspectRatio, settingsBinder2.peer.aspectRatioButtons.get(deviceRotation2), CaptureModeLabels.aspectRatioLabels, textView2);
        return;
      // Example: an instance built with char[] has mode 2; given (orientation, id), it redraws
      // media storage inside the layout with that id, using mediaStorageButtons for that
      // orientation.
      case 2:
        SettingsCallback settingsBinder3 = this.binder;
        DeviceOrientation deviceRotation3 = (DeviceOrientation) obj;
        TextView textView3 = (TextView) settingsBinder3.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.media_storage_button_label);
        settingsBinder3.peer.updateButtonStates(settingsBinder3.peer.mediaStorage, settingsBinder3.peer.mediaStorageButtons.get(deviceRotation3), CaptureModeLabels.mediaStorageLabels, textView3);
        return;
      case 3:
        SettingsCallback settingsBinder4 = this.binder;
        DeviceOrientation deviceRotation4 = (DeviceOrientation) obj;
        TextView textView4 = (TextView) settingsBinder4.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.night_settings_button_label);
        settingsBinder4.peer.updateButtonStates(settingsBinder4.peer.nightMode, settingsBinder4.peer.nightModeButtons.get(deviceRotation4), CaptureModeLabels.nightModeLabels, textView4);
        return;
      case 4:
        SettingsCallback settingsBinder5 = this.binder;
        DeviceOrientation deviceRotation5 = (DeviceOrientation) obj;
        TextView textView5 = (TextView) settingsBinder5.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.retouch_settings_button_label);
        settingsBinder5.peer.updateButtonStates(settingsBinder5.peer.retouchMode, settingsBinder5.peer.retouchModeButtons.get(deviceRotation5), CaptureModeLabels.retouchModeLabels, textView5);
        return;
      case 5:
        SettingsCallback settingsBinder6 = this.binder;
        DeviceOrientation deviceRotation6 = (DeviceOrientation) obj;
        TextView textView6 = (TextView) settingsBinder6.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.grid_lines_mode_button_label);
        settingsBinder6.peer.updateButtonStates(settingsBinder6.peer.gridLine, settingsBinder6.peer.gridLineButtons.get(deviceRotation6), CaptureModeLabels.gridLineLabels, textView6);
        return;
      case 6:
        SettingsCallback settingsBinder7 = this.binder;
        DeviceOrientation deviceRotation7 = (DeviceOrientation) obj;
        TextView textView7 = (TextView) settingsBinder7.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.mirror_front_capture_mode_button_label);
        settingsBinder7.peer.updateButtonStates(settingsBinder7.peer.mirror, settingsBinder7.peer.mirrorButtons.get(deviceRotation7), CaptureModeLabels.mirrorModeLabels, textView7);
        return;
      case 7:
        TextBinder binder = this;
        SettingsCallback settingsBinder8 = binder.binder;
        DeviceOrientation deviceRotation8 = (DeviceOrientation) obj;
        TextView textView8 = (TextView) settingsBinder8.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.save_location_mode_button_label);
        settingsBinder8.peer.updateButtonStates(settingsBinder8.peer.saveLocation, settingsBinder8.peer.saveLocationButtons.get(deviceRotation8), CaptureModeLabels.saveLocationLabels, textView8);
        return;
      // Only mode 8 reaches here, since constructors set only 0 to 8; it refreshes the timer.
      default:
        SettingsCallback settingsBinder9 = this.binder;
        DeviceOrientation deviceRotation9 = (DeviceOrientation) obj;
        TextView textView9 = (TextView) settingsBinder9.peer.fragment.N.findViewById(((Integer) obj2).intValue()).findViewById(R.id.timer_settings_button_label);
        settingsBinder9.peer.updateButtonStates(settingsBinder9.peer.timerMode, settingsBinder9.peer.timerModeButtons.get(deviceRotation9), CaptureModeLabels.timerModeLabels, textView9);
        return;
    }
  }

  /**
   * Returns the interface's default composition: this binder's accept runs first, then consumer's
   * with the same arguments. If this one throws, consumer is not run.
   */
  @Override
  public final BiConsumer andThen(BiConsumer consumer) {
    int mode = this.mode;
    return BiConsumer.super.andThen(consumer);
  }
}
