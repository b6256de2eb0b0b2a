/*
 * Holds the storage dialog's state and fills its views from it. The fragment builds one peer on
 * attach. TotalStorageStatusCallback stores each total storage value here and calls refreshViews,
 * and the fragment calls refreshViews again on every resume. refreshViews reads state and setting
 * and derives a status with getStorageStatus. From that status it chooses the title, either the
 * full icon or a progress bar with the remaining photo count or video time, and the message and
 * action button text. The click listener and onDismiss read intentFactory, eventLogger,
 * launchedTimestamp and fragment from here.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

public final class StorageDialogFragmentPeer {
  public static final Logger3 logger = Logger3.forName(
      "com/google/android/apps/cameralite/storage/ui/storagedialog/StorageDialogFragmentPeer");

  /**
   * 3 selects the photo branch and 4 the video branch; while it is 0, refreshViews skips all work,
   * and other values make getStorageStatus throw.
   */
  public int state;

  /**
   * Source of the per-mode config and estimatedBytes; refreshViews does nothing while it is null.
   */
  public CameraModeSetting setting;

  /**
   * Empty until the first total arrives; while it is empty the progress bar shows 0.
   */
  public Optional<Long> totalStorage = Optional.empty();

  public final CameraEventListener eventLogger;
  public final StorageDialogFragment fragment;
  public final SubscriptionMixin dataSubscriber;
  public final FilesAppIntents intentFactory;
  public final StorageDialogArguments args;
  /**
   * Read and then cleared by onDismiss; when it is empty, a dismiss only logs a warning.
   */
  public Optional<Long> launchedTimestamp = Optional.empty();
  public final TotalStorageStatusCallback totalStorageCallback;
  public final MetricsHelper metricsHelper;

  public StorageDialogFragmentPeer(
      StorageDialogArguments arguments,
      StorageDialogFragment fragment,
      SubscriptionMixin dataSubscriber,
      FilesAppIntents intentFactory,
      CameraEventListener eventLogger,
      MetricsHelper metricsHelper
  ) {
    // Built with this peer in the constructor, so the fragment can hand it to subscribe in
    // onCreateView.
    totalStorageCallback = new TotalStorageStatusCallback(this);
    args = arguments;
    this.fragment = fragment;
    this.dataSubscriber = dataSubscriber;
    this.intentFactory = intentFactory;
    this.eventLogger = eventLogger;
    this.metricsHelper = metricsHelper;
  }

  /**
   * State 3 reads photoStatus and 4 reads videoStatus, using DEFAULT_INSTANCE when config is
   * missing. Status 0 becomes 1 and 6 becomes 5. Other states throw, and setting must be non-null.
   */
  private final int getStorageStatus() {
    CameraModeSetting setting = this.setting;
    Objects.requireNonNull(setting);
    int mode = this.state;
    if (mode == 0) {
      throw null;
    }
    // After subtracting 2, state 3 falls into case 1 and state 4 into case 2; states such as 1, 2
    // or 5 land in default.
    mode -= 2;
    int fallback = 1;
    switch (mode) {
      case 1: {
        CameraModeConfig config = setting.config;
        int status = StorageUtils.statusForNumber(
            (config == null ? CameraModeConfig.DEFAULT_INSTANCE : config).photoStatus);
        return normalizeMode(status != 0 ? status : fallback);
      }
      case 2: {
        CameraModeConfig config = setting.config;
        int status = StorageUtils.statusForNumber(
            (config == null ? CameraModeConfig.DEFAULT_INSTANCE : config).videoStatus);
        return normalizeMode(status != 0 ? status : fallback);
      }
      default:
        throw new IllegalArgumentException("provided cameraMode is not supported");
    }
  }

  /**
   * Folds status 6 into 5 so callers only need to test for 5; every other value passes through
   * unchanged.
   */
  private static int normalizeMode(int mode) {
    return mode == 6 ? 5 : mode;
  }

  public final void refreshViews() {
    // Skips the whole refresh until both setting and a nonzero state are known, so a total that
    // arrives early does not throw.
    if (setting != null && state != 0) {
      TextView titleView = (TextView) fragment.N.findViewById(2131362012);
      // Status 5 gets one title, shown only when the files app is installed and blank otherwise;
      // every other status gets a second title.
      if (getStorageStatus() == 5) {
        titleView.setText(intentFactory.isFilesAppInstalled()
            ? fragment.getContext2().getString(2131952192)
            : "");
      } else {
        titleView.setText(fragment.getContext2().getString(2131952194));
      }
      FrameLayout progressLayout = (FrameLayout) fragment.N.findViewById(2131362007);
      ImageView fullIcon = (ImageView) fragment.N.findViewById(2131362008);
      // Status 5 shows the full icon instead of the progress layout; other statuses show the bar
      // and the remaining count and hide the icon.
      if (getStorageStatus() == 5) {
        progressLayout.setVisibility(8);
        fullIcon.setVisibility(0);
      } else {
        ProgressBar progressBar = (ProgressBar) fragment.N.findViewById(2131362616);
        int progress;
        if (this.totalStorage.isPresent()) {
          Checks.checkState(this.totalStorage.isPresent(), "totalStorage should be present.");
          // Rounded-up percentage: estimatedBytes scaled by 1e6 and by 100, over totalStorage. For
          // example, estimatedBytes 3 with a total of 400,000,000 gives 300,000,000 / 400,000,000
          // = 0.75, which rounds up to 1.
          progress = (int) Math.ceil(
              setting.estimatedBytes * 1E06F * 100.0F / this.totalStorage.get().longValue());
        } else {
          progress = 0;
        }
        progressBar.setProgress(progress);
        progressBar.setProgressDrawable(
            fragment.getContext2().getDrawable(getStorageStatus() != 4 ? 2131231183 : 2131231184));
        progressBar.setVisibility(0);
        CameraModeConfig config = setting.config;
        if (config == null) {
          config = CameraModeConfig.DEFAULT_INSTANCE;
        }
        String countText;
        String unitText;
        // State 3 shows the photo count; any other state that reaches this point is 4, since
        // getStorageStatus throws for the rest, and shows video time.
        if (state == 3) {
          int photos = config.photoCount;
          countText = String.format(Locale.getDefault(), "%d", Integer.valueOf(photos));
          unitText = fragment.getContext2().getResources().getQuantityString(2131820594, photos);
        } else {
          int seconds = config.videoSeconds;
          // At 60 seconds or more, whole minutes are shown: 150 seconds gives 2 minutes and drops
          // the remaining 30. Below 60, raw seconds are shown. The shown number also picks the
          // plural form.
          if (seconds >= 60) {
            int minutes = seconds / 60;
            countText = String.format(Locale.getDefault(), "%d", Integer.valueOf(minutes));
            unitText = fragment.getContext2().getResources().getQuantityString(2131820595, minutes);
          } else {
            countText = String.format(Locale.getDefault(), "%d", Integer.valueOf(seconds));
            unitText = fragment.getContext2().getResources().getQuantityString(2131820596, seconds);
          }
        }
        TextView countView = (TextView) fragment.N.findViewById(2131362618);
        TextView unitView = (TextView) fragment.N.findViewById(2131362617);
        countView.setText(countText);
        unitView.setText(unitText);
        fullIcon.setVisibility(8);
        progressLayout.setVisibility(0);
      }
      TextView messageView = (TextView) fragment.N.findViewById(2131362011);
      Button actionButton = (Button) fragment.N.findViewById(2131361923);
      // Status 3 gets its own message and no action button, and returns before the button text is
      // set.
      if (getStorageStatus() == 3) {
        messageView.setText(2131952189);
        actionButton.setVisibility(8);
        return;
      }
      actionButton.setVisibility(0);
      // Without the files app, the message and the button use a separate set of strings; in both
      // cases status 4 picks a different message.
      if (!intentFactory.isFilesAppInstalled()) {
        messageView.setText(getStorageStatus() != 4 ? 2131952187 : 2131952190);
        actionButton.setText(2131951671);
        return;
      }
      messageView.setText(getStorageStatus() != 4 ? 2131952188 : 2131952191);
      actionButton.setText(2131951670);
    }
  }
}
