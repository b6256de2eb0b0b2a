/*
 * Handles clicks on one setting's buttons within one orientation's layout. It looks up the clicked
 * view in that setting's button map for key and writes the value found there to the peer's
 * dataSource. Retouch, flash, media storage and night mode use direct setters. The other settings
 * build an updater object and submit it the same way case 0 does.
 */
package unnamed;

import android.view.View;

// The unused array parameter of each constructor only selects which setting the listener updates.
public final class ModeClickListener implements View.OnClickListener {
  public final FullScreenSettingsFragmentPeer owner;
  /**
   * Orientation whose maps are searched. It must be the orientation the button was bound under,
   * since each orientation layout has its own button instances.
   */
  public final DeviceOrientation key;
  /**
   * 0 save location, 1 retouch, 2 timer, 3 aspect ratio, 4 flash, 5 grid line, 6 media storage, 7
   * mirror, 8 night mode.
   */
  private int mode;

  /**
   * mode keeps its default 0, the save location branch.
   */
  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key) {
    this.owner = owner;
    this.key = key;

  }

  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key, byte[] tag) {
    this.mode = 1;
    this.owner = owner;
    this.key = key;
  }

  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key, char[] tag) {
    this.mode = 2;
    this.owner = owner;
    this.key = key;
  }

  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key, float[] tag) {
    this.mode = 6;
    this.owner = owner;
    this.key = key;
  }

  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key, int[] tag) {
    this.mode = 4;
    this.owner = owner;
    this.key = key;
  }

  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key, short[] tag) {
    this.mode = 3;
    this.owner = owner;
    this.key = key;
  }

  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key, boolean[] tag) {
    this.mode = 5;
    this.owner = owner;
    this.key = key;
  }

  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key, byte[][] tag) {
    this.mode = 7;
    this.owner = owner;
    this.key = key;
  }

  public ModeClickListener(FullScreenSettingsFragmentPeer owner, DeviceOrientation key, char[][] tag) {
    this.mode = 8;
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final void onClick(View view) {
    // Every branch needs the map for key to exist, or get(key) returns null and the chained get
    // throws NullPointerException. A view missing from the map gives a null value, which is passed
    // on as is.
    switch (mode) {
      case 0: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        SaveLocationMode saveLocationMode = settingsFragment.saveLocationButtons.get(key).get(view);
        // The cast requires dataSource to be a UserSettingsManager. Any other implementation
        // throws ClassCastException in the save location, timer, aspect ratio, grid line and
        // mirror branches.
        UserSettingsManager dataSource = (UserSettingsManager) settingsFragment.dataSource;
        // The update is passed with dataSource.sequentialExecutor to CloseableFactory.y, and its result goes to
        // FutureLogging.logOnFailure. A failure is therefore logged with this message instead of
        // being thrown from onClick.
        FutureLogging.logOnFailure(CloseableFactory.y(new SaveLocationUpdater(dataSource, saveLocationMode), dataSource.sequentialExecutor), "Failed to update save location mode");
        return;
      }
      case 1: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        // Retouch is written with a direct setter, with no executor or failure logging here.
        settingsFragment.dataSource.setRetouchMode(settingsFragment.retouchModeButtons.get(key).get(view));
        return;
      }
      case 2: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        TimerMode timerMode = settingsFragment.timerModeButtons.get(key).get(view);
        UserSettingsManager dataSource = (UserSettingsManager) settingsFragment.dataSource;
        // Same pattern as save location: TimerModeUpdater runs on sequentialExecutor, and a
        // failure is only logged.
        FutureLogging.logOnFailure(CloseableFactory.y(new TimerModeUpdater(dataSource, timerMode), dataSource.sequentialExecutor), "Failed to update timer mode");
        return;
      }
      case 3: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        AspectRatio aspectRatio = settingsFragment.aspectRatioButtons.get(key).get(view);
        UserSettingsManager dataSource = (UserSettingsManager) settingsFragment.dataSource;
        FutureLogging.logOnFailure(CloseableFactory.y(new AspectRatioUpdater(dataSource, aspectRatio), dataSource.sequentialExecutor), "Failed to update aspect ratio");
        return;
      }
      case 4: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        settingsFragment.dataSource.setFlashMode(settingsFragment.flashModeButtons.get(key).get(view));
        return;
      }
      case 5: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        GridLineMode gridLineMode = settingsFragment.gridLineButtons.get(key).get(view);
        UserSettingsManager dataSource = (UserSettingsManager) settingsFragment.dataSource;
        FutureLogging.logOnFailure(CloseableFactory.y(new GridLineSetter(dataSource, gridLineMode), dataSource.sequentialExecutor), "Failed to update gridLine mode");
        return;
      }
      case 6: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        // changeBlocked is read at each click, so media storage clicks do nothing while it is set.
        if (!settingsFragment.mediaStorageState.changeBlocked) {
          settingsFragment.dataSource.setMediaStorage(settingsFragment.mediaStorageButtons.get(key).get(view));
        }
        return;
      }
      case 7: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        MirrorFrontCaptureMode mirrorMode = settingsFragment.mirrorButtons.get(key).get(view);
        UserSettingsManager dataSource = (UserSettingsManager) settingsFragment.dataSource;
        // The mirror mode is passed to SaveLocationSetter, and a failure is logged with the mirror
        // message.
        FutureLogging.logOnFailure(CloseableFactory.y(new SaveLocationSetter(dataSource, mirrorMode), dataSource.sequentialExecutor), "Failed to update mirror front capture mode");
        return;
      }
      // Only mode 8 reaches here, since constructors set only 0 to 8; it is the night mode branch.
      default: {
        FullScreenSettingsFragmentPeer settingsFragment = owner;
        DeviceOrientation key = this.key;
        NightMode nightMode = settingsFragment.nightModeButtons.get(key).get(view);
        settingsFragment.dataSource.setNightMode(nightMode);
        return;
      }
    }
  }
}
