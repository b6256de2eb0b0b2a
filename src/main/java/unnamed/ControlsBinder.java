/*
 * Builds the settings controls for one orientation's layout inside root. For each selectable
 * setting it maps that layout's ImageButtons to the enum value each stands for, and stores the map
 * in the peer under the orientation. It also attaches a wrapped ModeClickListener to each button.
 * The HDR targets and the exit and back buttons are wired to ActionClickListener, and the current
 * state is then painted with updateVisibilities and updateButtonStates. ModeClickListener,
 * TextBinder and ButtonVisibilityBinder later read these maps with get(orientation); until this
 * binder has run for an orientation, that get returns null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.function.BiConsumer;

public final class ControlsBinder implements BiConsumer {
  public final FullScreenSettingsFragmentPeer owner;
  /**
   * View searched for each orientation's layout id; TextBinder and ButtonVisibilityBinder search
   * fragment.N instead.
   */
  public final View root;

  public ControlsBinder(FullScreenSettingsFragmentPeer owner, View root) {
    this.owner = owner;
    this.root = root;

  }

  /**
   * obj is the DeviceOrientation and obj2 the Integer id of that orientation's layout under root;
   * other types throw ClassCastException.
   */
  @Override
  public final void accept(Object obj, Object obj2) {
    FullScreenSettingsFragmentPeer settingsFragment = owner;
    View view = root;
    DeviceOrientation deviceRotation = (DeviceOrientation) obj;
    View findViewById = view.findViewById(((Integer) obj2).intValue());
    // Each put replaces any earlier map for this orientation, so calling accept again rebinds from
    // scratch instead of adding buttons. Buttons are the keys, so a click is resolved by looking
    // up the clicked view itself.
    settingsFragment.nightModeButtons.put(deviceRotation, new HashMap());
    settingsFragment.nightModeButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.night_mode_off), NightMode.NIGHT_MODE_OFF);
    settingsFragment.nightModeButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.night_mode_on), NightMode.NIGHT_MODE_ON);
    // A new listener is built per button, all sharing this orientation. The constructor's char[][]
    // argument selects mode 8, the night mode branch of ModeClickListener.
    for (ImageButton setOnClickListener : settingsFragment.nightModeButtons.get(deviceRotation).keySet()) {
      setOnClickListener.setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ModeClickListener(settingsFragment, deviceRotation, (char[][]) null), "nightModeChanged"));
    }
    // orientationToButtonId gives the id of the HDR block inside this layout. Its two targets get
    // actions 2 and 3, and both call showSettingsView.
    findViewById.findViewById((Integer) FullScreenSettingsFragmentPeer.orientationToButtonId.get(deviceRotation)).findViewById(R.id.device_rotation_target).setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ActionClickListener(settingsFragment, (char[]) null), "hdrLayoutClicked"));
    findViewById.findViewById((Integer) FullScreenSettingsFragmentPeer.orientationToButtonId.get(deviceRotation)).findViewById(R.id.device_rotation_wrap_target).setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ActionClickListener(settingsFragment, (short[]) null), "hdrLayoutClicked"));
    // Flash has no inline map here; setupFlashButtons handles this layout's flash buttons, and
    // ButtonVisibilityBinder calls it again when it refreshes.
    settingsFragment.setupFlashButtons(findViewById, deviceRotation);
    // Timer is the one setting with three buttons; the others below have two each.
    settingsFragment.timerModeButtons.put(deviceRotation, new HashMap());
    settingsFragment.timerModeButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.timer_mode_off), TimerMode.TIMER_OFF);
    settingsFragment.timerModeButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.timer_mode_3sec), TimerMode.TIMER_THREE_SEC);
    settingsFragment.timerModeButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.timer_mode_10sec), TimerMode.TIMER_TEN_SEC);
    for (ImageButton setOnClickListener2 : settingsFragment.timerModeButtons.get(deviceRotation).keySet()) {
      // char[] selects mode 2, the timer branch, which writes through TimerModeUpdater on
      // dataSource.sequentialExecutor.
      setOnClickListener2.setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ModeClickListener(settingsFragment, deviceRotation, (char[]) null), "timerModeChange"));
    }
    settingsFragment.retouchModeButtons.put(deviceRotation, new HashMap());
    settingsFragment.retouchModeButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.retouch_mode_off), RetouchMode.RETOUCH_OFF);
    settingsFragment.retouchModeButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.retouch_mode_soft), RetouchMode.RETOUCH_SOFT);
    for (ImageButton setOnClickListener3 : settingsFragment.retouchModeButtons.get(deviceRotation).keySet()) {
      // byte[] selects mode 1, the retouch branch, which calls setRetouchMode directly.
      setOnClickListener3.setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ModeClickListener(settingsFragment, deviceRotation, (byte[]) null), "retouchModeChanged"));
    }
    settingsFragment.mediaStorageButtons.put(deviceRotation, new HashMap());
    settingsFragment.mediaStorageButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.media_storage_internal), StorageMode.MEDIA_STORAGE_INTERNAL);
    settingsFragment.mediaStorageButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.media_storage_sdrcard), StorageMode.MEDIA_STORAGE_SD_CARD);
    for (ImageButton setOnClickListener4 : settingsFragment.mediaStorageButtons.get(deviceRotation).keySet()) {
      // float[] selects mode 6, media storage, whose clicks are ignored while
      // mediaStorageState.changeBlocked is set.
      setOnClickListener4.setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ModeClickListener(settingsFragment, deviceRotation, (float[]) null), "mediaStorageLocationChanged"));
    }
    settingsFragment.aspectRatioButtons.put(deviceRotation, new HashMap());
    settingsFragment.aspectRatioButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.aspect_ratio_mode_4_3), AspectRatio.ASPECT_RATIO_4_3);
    settingsFragment.aspectRatioButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.aspect_ratio_mode_16_9), AspectRatio.ASPECT_RATIO_16_9);
    for (ImageButton setOnClickListener5 : settingsFragment.aspectRatioButtons.get(deviceRotation).keySet()) {
      // short[] selects mode 3, aspect ratio.
      setOnClickListener5.setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ModeClickListener(settingsFragment, deviceRotation, (short[]) null), "aspectRatioModeChange"));
    }
    settingsFragment.gridLineButtons.put(deviceRotation, new HashMap());
    settingsFragment.gridLineButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.grid_lines_off), GridLineMode.GRID_LINE_OFF);
    settingsFragment.gridLineButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.grid_lines_3_3), GridLineMode.GRID_LINE_3_3);
    for (ImageButton setOnClickListener6 : settingsFragment.gridLineButtons.get(deviceRotation).keySet()) {
      // boolean[] selects mode 5, grid line.
      setOnClickListener6.setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ModeClickListener(settingsFragment, deviceRotation, (boolean[]) null), "gridLineModeChange"));
    }
    settingsFragment.mirrorButtons.put(deviceRotation, new HashMap());
    settingsFragment.mirrorButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.mirror_front_capture_mode_off), MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_OFF);
    settingsFragment.mirrorButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.mirror_front_capture_mode_on), MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON);
    for (ImageButton setOnClickListener7 : settingsFragment.mirrorButtons.get(deviceRotation).keySet()) {
      // byte[][] selects mode 7, the mirror branch.
      setOnClickListener7.setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ModeClickListener(settingsFragment, deviceRotation, (byte[][]) null), "mirrorFrontCaptureModeChange"));
    }
    settingsFragment.saveLocationButtons.put(deviceRotation, new HashMap());
    settingsFragment.saveLocationButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.save_location_mode_off), SaveLocationMode.SAVE_LOCATION_OFF);
    settingsFragment.saveLocationButtons.get(deviceRotation).put((ImageButton) findViewById.findViewById(R.id.save_location_mode_on), SaveLocationMode.SAVE_LOCATION_ON);
    for (ImageButton setOnClickListener8 : settingsFragment.saveLocationButtons.get(deviceRotation).keySet()) {
      // No array argument leaves mode 0, the save location branch.
      setOnClickListener8.setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ModeClickListener(settingsFragment, deviceRotation), "saveLocationModeChange"));
    }
    // Exit uses action 0, logSettingsInteraction; back uses action 1, resetSettingsVisibility.
    findViewById.findViewById(R.id.exit_button).setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ActionClickListener(settingsFragment), "exitButtonClicked"));
    findViewById.findViewById(R.id.back_button).setOnClickListener(settingsFragment.clickWrapper.wrapOnClickListener(new ActionClickListener(settingsFragment, (byte[]) null), "backButtonClicked"));
    // From here on only the display is refreshed. Each updateButtonStates call gets the peer's
    // current value, this orientation's map filled above, the setting's label table and its label
    // view. HDR has no button map, so its label text is set directly from hdrModeLabels.
    settingsFragment.updateVisibilities(findViewById);
    settingsFragment.updateButtonStates(settingsFragment.nightMode, settingsFragment.nightModeButtons.get(deviceRotation), CaptureModeLabels.nightModeLabels, (TextView) findViewById.findViewById(R.id.night_settings_button_label));
    ((TextView) findViewById.findViewById(R.id.hdr_settings_button_label)).setText(CaptureModeLabels.hdrModeLabels.get(settingsFragment.hdrMode).b);
    settingsFragment.updateButtonStates(settingsFragment.flashMode, settingsFragment.flashModeButtons.get(deviceRotation), CaptureModeLabels.flashModeLabels, (TextView) findViewById.findViewById(R.id.flash_mode_button_label));
    settingsFragment.updateButtonStates(settingsFragment.timerMode, settingsFragment.timerModeButtons.get(deviceRotation), CaptureModeLabels.timerModeLabels, (TextView) findViewById.findViewById(R.id.timer_settings_button_label));
    settingsFragment.updateButtonStates(settingsFragment.retouchMode, settingsFragment.retouchModeButtons.get(deviceRotation), CaptureModeLabels.retouchModeLabels, (TextView) findViewById.findViewById(R.id.retouch_settings_button_label));
    settingsFragment.updateButtonStates(settingsFragment.mediaStorage, settingsFragment.mediaStorageButtons.get(deviceRotation), CaptureModeLabels.mediaStorageLabels, (TextView) findViewById.findViewById(R.id.media_storage_button_label));
    settingsFragment.updateButtonStates(settingsFragment.aspectRatio, settingsFragment.aspectRatioButtons.get(deviceRotation), CaptureModeLabels.aspectRatioLabels, (TextView) findViewById.findViewById(R.id.aspect_ratio_settings_button_label));
    settingsFragment.updateButtonStates(settingsFragment.gridLine, settingsFragment.gridLineButtons.get(deviceRotation), CaptureModeLabels.gridLineLabels, (TextView) findViewById.findViewById(R.id.grid_lines_mode_button_label));
    settingsFragment.updateButtonStates(settingsFragment.mirror, settingsFragment.mirrorButtons.get(deviceRotation), CaptureModeLabels.mirrorModeLabels, (TextView) findViewById.findViewById(R.id.mirror_front_capture_mode_button_label));
    // TextBinder repeats these same value, map, label-table and label calls one setting at a time,
    // looking the layout up by id in fragment.N.
    settingsFragment.updateButtonStates(settingsFragment.saveLocation, settingsFragment.saveLocationButtons.get(deviceRotation), CaptureModeLabels.saveLocationLabels, (TextView) findViewById.findViewById(R.id.save_location_mode_button_label));
  }
}
