package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cameralite.capture.overlays.FrontFlashOverlayView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * The capture screen's overlays over the viewfinder: the front-flash and mode-switch overlay views,
 * and the hints and messages. Built in CaptureFragment.onCreateView over the inflated view. When a
 * hint ends, the action set for it runs: the restricted action after the restricted hint, the
 * capture runnable after any other hint.
 */
public final class CaptureOverlays {
  private final ViewGroup rootView;
  private final FrontFlashOverlayView flashOverlay;
  private final ModeSwitchAnimationController modeSwitchController;
  private final ModeStringProvider modeStrings;
  /** Set while the front-flash overlay is raised for a capture. */
  public boolean overlayPending;
  private Optional<Runnable> restrictedAction = Optional.empty();
  private Optional<Runnable> captureRunnable = Optional.empty();
  private Snackbar restrictedHint;

  public CaptureOverlays(CaptureFragmentManager manager, View view, ViewGroup rootView) {
    this.rootView = rootView;
    this.flashOverlay = view.findViewById(R.id.front_flash_overlay);
    FragmentComponent component = (FragmentComponent) ((CaptureFragment) manager.fragment).get();
    CameraAppComponent app = component.activityComponent.applicationScope.activityScope;
    this.modeStrings = component.modeStringProvider();
    // The overlay's default timings and colour: its view holds no styled attributes.
    this.modeSwitchController = new ModeSwitchAnimationController(app.getTracer(), null,
        view.findViewById(R.id.mode_switch_overlay), modeStrings, app.getSurfaceBinder());
  }

  public FrontFlashOverlayView getFlashOverlay() {
    return flashOverlay;
  }

  /** The mode-switch overlay, through the controller that animates it. */
  public ComponentAware<ModeSwitchAnimationController> modeSwitchOverlay() {
    return () -> modeSwitchController;
  }

  public void showHint(String hint) {
    show(hint, Snackbar.LENGTH_SHORT, () -> captureRunnable);
  }

  public void showMessage(String message) {
    show(message, Snackbar.LENGTH_SHORT, Optional::empty);
  }

  /** Tells that the mode can't capture now; the hint stays until the camera is ready again. */
  public void showRestrictedHint(CameraMode mode) {
    String text = rootView.getContext().getString(
        R.string.capture_restricted_hint, modeStrings.getModeName(mode));
    restrictedHint = show(text, Snackbar.LENGTH_INDEFINITE, () -> restrictedAction);
  }

  public void setRestrictedAction(Optional<Runnable> action) {
    restrictedAction = action;
  }

  public void setCaptureRunnable(Optional<Runnable> runnable) {
    captureRunnable = runnable;
  }

  /**
   * The camera is ready in this mode: a restricted hint ends, and a shown mode-switch overlay fades
   * out, after the animation that still runs.
   */
  public void setCameraMode(CameraMode mode) {
    if (restrictedHint != null) {
      if (restrictedHint.isShownOrQueued()) {
        restrictedHint.dismiss();
      } else {
        restrictedAction.ifPresent(Runnable::run);
      }
      restrictedHint = null;
    }
    if (modeSwitchController.runningAnimator != null) {
      modeSwitchController.runningAnimator.addListener(
          new ModeSwitchAnimationStarter(modeSwitchController, mode));
    } else {
      modeSwitchController.startAnimation(mode);
    }
  }

  private Snackbar show(String text, int duration, Supplier<Optional<Runnable>> afterHint) {
    Snackbar snackbar = Snackbar.make(rootView, text, duration);
    // A hint takes no touch: it shows over the shutter panel, whose buttons keep taking theirs.
    snackbar.getView().setOnTouchListener(null);
    snackbar.addCallback(new ActionOnDismiss(afterHint));
    if (duration != Snackbar.LENGTH_INDEFINITE) {
      snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
        @Override
        public void onDismissed(Snackbar shown, int event) {
          if (event != DISMISS_EVENT_CONSECUTIVE && restrictedHint != null
              && !restrictedHint.isShownOrQueued()) {
            restrictedHint.show();
          }
        }
      });
    }
    snackbar.show();
    return snackbar;
  }

  /** Runs the action that stands when the hint ends. */
  private static final class ActionOnDismiss extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    private final Supplier<Optional<Runnable>> action;

    ActionOnDismiss(Supplier<Optional<Runnable>> action) {
      this.action = action;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
      if (event == DISMISS_EVENT_CONSECUTIVE && snackbar.getDuration() == Snackbar.LENGTH_INDEFINITE) {
        return;
      }
      action.get().ifPresent(Runnable::run);
    }
  }
}
