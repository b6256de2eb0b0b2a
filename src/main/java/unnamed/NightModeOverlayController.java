/*
 * Drives the night mode overlay from the NightModeCaptureRequest values passed to render(). The
 * constructor looks up the overlay's child views, builds a NightModeCaptureAnimator around the
 * animation view and a ProgressDrawableSelector around the capture icon, gives the root a
 * translucent background and hides it. Each render does one of three things: it hides the overlay
 * for a disabled request, sets the views up when the stage changes, or only swaps the progress
 * drawable when the stage is unchanged. It then shows the parts for the current stage and keeps
 * the request in pendingState, so the next call can tell whether the stage changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cameralite.nightmode.ui.NightModeOverlayView;
import com.google.android.testing.elizabot.contrib.ui.lottie.TestableLottieAnimationView;

import java.util.concurrent.TimeUnit;

/** Shows the night mode capture and processing state on the overlay view. */
public final class NightModeOverlayController {
  private final NightModeOverlayView rootView;
  private final TextView title;
  private final TextView subtitle;
  private final TextView countdownText;
  private final ImageView statusIcon;
  private final ImageView captureIcon;
  private final TestableLottieAnimationView animationView;

  /**
   * Holds the previous enabled request, and stays null until the first one arrives, because
   * disabled requests return before they are stored.
   */
  private NightModeCaptureRequest pendingState;

  private final NightModeCaptureAnimator captureAnimator;
  private final ProgressDrawableSelector progressSelector;

  public NightModeOverlayController(
      NightModeOverlayView rootView,
      NightModeCaptureAnimatorProviders providers,
      ContextProvider contextProvider,
      LottieViewRegistrar viewRegistrar) {
    this.rootView = rootView;
    this.title = rootView.findViewById(2131362433);
    this.subtitle = rootView.findViewById(2131362436);
    this.countdownText = rootView.findViewById(2131362439);
    this.statusIcon = rootView.findViewById(2131362432);
    this.animationView = rootView.findViewById(2131362434);
    viewRegistrar.register(this.animationView);
    this.captureIcon = rootView.findViewById(2131362437);
    Object animatorLogger = NightModeCaptureAnimator.logger;
    // Each getClass() call here throws a NullPointerException on a null value, so construction
    // fails early if a provider or view is missing.
    providers.animatorProvider.get().getClass();
    TraceWrapper callbackTracer = providers.schedulerProvider.get();
    callbackTracer.getClass();
    animationView.getClass();
    this.captureAnimator =
        new NightModeCaptureAnimator(
            callbackTracer,
            animationView);
    Context context = contextProvider.contextSupplier.get();
    context.getClass();
    captureIcon.getClass();
    this.progressSelector =
        new ProgressDrawableSelector(
            context,
            captureIcon);

    // Alpha 204 of 255 makes the background about 80% opaque while keeping the colour's red, green
    // and blue.
    int backgroundColor =
        NavViewUtils.colorOf(rootView.getContext(), 2131100147);
    rootView.setBackgroundColor(
        Color.argb(
            204,
            Color.red(backgroundColor),
            Color.green(backgroundColor),
            Color.blue(backgroundColor)));
    // The overlay stays hidden until render receives an enabled request.
    rootView.setVisibility(View.GONE);
  }

  public final void render(NightModeCaptureRequest state) {
    // A disabled request leaves pendingState unchanged, so the next enabled request is compared
    // with the last enabled one.
    if (!state.enabled) {
      rootView.setVisibility(View.GONE);
      return;
    }

    // An unknown stage number is treated as CAPTURING, and the previous request's stage is read
    // the same way.
    NightModeCaptureState newStage = NightModeCaptureState.forNumber(state.state);
    if (newStage == null) {
      newStage = NightModeCaptureState.CAPTURING;
    }
    NightModeCaptureState previousStage = null;
    if (pendingState != null) {
      previousStage = NightModeCaptureState.forNumber(pendingState.state);
      if (previousStage == null) {
        previousStage = NightModeCaptureState.CAPTURING;
      }
    }

    // Setup runs on the first enabled request or when the stage ordinal differs from the previous
    // one; a repeat of the same stage skips it.
    if (previousStage == null
        || !previousStage.equals(newStage)) {
      switch (newStage.ordinal()) {
        case 0:
          // An exposure of at least 2000 starts the animated countdown; a shorter one only swaps
          // the status icon and hides the animation.
          if (state.exposureNanos >= 2000L) {
            statusIcon.setImageDrawable(
                MathUtil.getDrawable(rootView.getContext(),
                    2131230950));
            animationView.setVisibility(View.VISIBLE);
            long exposure = state.exposureNanos;
            // A timer left from an earlier capture is logged and cancelled, so two timers never
            // drive the same animation view.
            if (captureAnimator.countDownTimer != null) {
              LogHelper.logMessage(
                  NightModeCaptureAnimator.logger.atWarning(),
                  "Count down timer is in progress while starting a new one.",
                  "com/google/android/apps/cameralite/nightmode/ui/NightModeCaptureAnimator",
                  "startAnimation",
                  '3',
                  "NightModeCaptureAnimator.java");
              captureAnimator.countDownTimer.cancel();
            }
            // Progress is reset to 0 before the new timer starts, so the animation begins from its
            // start. The listener is wrapped by the animator's scheduler under a fixed name.
            captureAnimator.animationView.setProgress(0.0F);
            captureAnimator.countDownTimer =
                CountDownTimers.create(
                    exposure,
                    100L,
                    TimeUnit.MILLISECONDS,
                    captureAnimator.scheduler.wrap(
                        new NightModeCaptureAnimatorListener(captureAnimator, exposure),
                        "NightModeCaptureAnimator animation CountDownTimer"));
            captureAnimator.countDownTimer.start();
          } else {
            statusIcon.setImageDrawable(
                MathUtil.getDrawable(rootView.getContext(),
                    2131230951));
            animationView.setVisibility(View.GONE);
          }
          subtitle.setVisibility(View.GONE);
          countdownText.setVisibility(View.GONE);
          captureIcon.setVisibility(View.GONE);
          break;
        case 1:
          title.setVisibility(View.GONE);
          animationView.setVisibility(View.GONE);
          // Entering the second stage stops any countdown still running and clears the field, so
          // the next capture does not log a warning about a stale timer.
          CountDownTimer timer = captureAnimator.countDownTimer;
          if (timer != null) {
            timer.cancel();
            captureAnimator.countDownTimer = null;
          }
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          // The subtitle's bottom margin depends on usesRawInput, the same flag that later decides
          // whether countdownText is shown.
          params.setMargins(
              0, 0, 0,
              rootView.getResources().getDimensionPixelOffset(state.usesRawInput
                      ? 2131166079
                      : 2131166080));
          subtitle.setLayoutParams(params);
          statusIcon.setImageDrawable(
              MathUtil.getDrawable(rootView.getContext(),
                  2131230950));
          // Progress resets to 0 so the icon starts at the 0 step, and the same-stage branch
          // compares later values against it.
          progressSelector.currentProgress = 0.0F;
          progressSelector.imageView.setImageDrawable(
              progressSelector.drawables.get(progressSelector.indexForProgress(0.0F)));
          captureIcon.setVisibility(View.VISIBLE);
          break;
        default:
          break;
      }
    } else if ((state.bitField0 & 0x10) != 0) {
      // Same stage as before: only swap the progress drawable when its step changes.
      float newProgress = state.gainDeficit;
      // This branch runs only when bit 0x10 is set, and it reads gainDeficit as the new progress.
      // The step keys are 80, 60, 40, 20 and 0. For example, moving from 35 to 38 stays at step 20
      // and keeps the drawable, while moving from 38 to 41 reaches step 40 and swaps it.
      int currentIndex = progressSelector.indexForProgress(progressSelector.currentProgress);
      int newIndex = progressSelector.indexForProgress(newProgress);
      progressSelector.currentProgress = newProgress;
      if (currentIndex != newIndex) {
        progressSelector.imageView.setImageDrawable(
            progressSelector.drawables.get(progressSelector.indexForProgress(newProgress)));
      }
    }

    // Runs on every enabled request, including same-stage ones, so the overlay and the text for
    // the current stage are always visible after render.
    rootView.setVisibility(View.VISIBLE);
    switch (newStage.ordinal()) {
      case 0:
        title.setVisibility(View.VISIBLE);
        break;
      case 1:
        subtitle.setVisibility(View.VISIBLE);
        countdownText.setVisibility(state.usesRawInput ? View.VISIBLE : View.GONE);
        break;
      default:
        break;
    }

    // Stored last, so the next call compares against this request's stage.
    pendingState = state;
  }
}
