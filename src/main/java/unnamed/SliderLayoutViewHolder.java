/*
 * Owns the slider layout's views and the state the presenter mirrors into it. The constructor
 * looks up each view, gives the zoom slider a disabled 0 to 1000 scale, hides and disables the EV
 * slider, and wires the zoom step buttons and the EV listener through eventBus wrappers. The
 * presenter writes the mode, range and flag fields and then calls updateVisibility. The static
 * helpers convert between slider progress and zoom factor.
 */
package unnamed;

import android.util.Range;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;
import com.google.android.apps.cameralite.capture.sliderlayout.VerticalSeekBarWithTouchFeedback;

import java.util.Optional;

/** Holds the views of the slider layout and the view specific logic for them. */
public final class SliderLayoutViewHolder {

  public final SliderLayoutView sliderView;
  public final TraceWrapper eventBus;
  public final ViewTracer uiEventLogger;
  public final ActivityContext zoomEventHandler;
  public final FadeAnimations visibilityHelper;
  public final SeekBar zoomSlider;
  public final LinearLayout evSliderContainer;
  public final View zoomLabel;
  public final ImageButton evSliderButton;
  private final ImageButton zoomInButton;
  private final ImageButton zoomOutButton;
  private final Space evSliderSpacer;
  public final VerticalSeekBarWithTouchFeedback evSlider;
  /**
   * Null until the presenter first builds one for slider mode, and cleared again when the range
   * changes outside slider mode.
   */
  public SeekBar.OnSeekBarChangeListener zoomSliderListener;
  public final SeekBar.OnSeekBarChangeListener evSliderListener;
  /**
   * Starts as the empty range 0 to 0, which differs from any real range, so the first slider-mode
   * update builds a listener.
   */
  public Range<Float> zoomFactorRange = new Range<Float>(0.0f, 0.0f);
  /**
   * Modes and adjust state start at 1, the gone and inactive codes, matching the disabled views
   * set up in the constructor.
   */
  public int zoomSliderMode = 1;
  public int evSliderMode = 1;
  public int zoomAdjustState = 1;
  public kez<Camera2> cameras = kez.t();
  public boolean showZoomSliderButtons = false;
  public Optional<AnimatedButtonWrapper> pendingOrientation = Optional.empty();
  public boolean pinchToZoomActive =
      false;
  public boolean zoomSliderShown = false;
  public boolean showEvSlider = true;
  /** Whether the slider layout's nudge shows, as the nudge data last said. */
  public boolean nudgeShowing = false;
  /** Told when the nudge shows and hides, once one is given. */
  public Optional<NudgeListener> nudgeListener = Optional.empty();

  public SliderLayoutViewHolder(
      SliderLayoutView sliderLayoutView,
      TraceWrapper eventBus,
      ViewTracer uiEventLogger,
      FadeAnimations visibilityHelper,
      ActivityContext zoomEventHandler) {
    this.sliderView = sliderLayoutView;
    this.eventBus = eventBus;
    this.uiEventLogger = uiEventLogger;
    this.visibilityHelper = visibilityHelper;
    this.zoomEventHandler = zoomEventHandler;

    this.zoomSlider = sliderLayoutView.findViewById(R.id.zoom_slider);
    // Min 0 and max 1000 are the scale that progressToZoom and the presenter's log mapping assume.
    this.zoomSlider.setMin(0);
    this.zoomSlider.setMax(1000);
    this.zoomSlider.setEnabled(false);
    this.zoomSlider.setAccessibilityDelegate(new ZoomAccessibilityDelegate(this));

    this.zoomLabel = sliderLayoutView.findViewById(R.id.zoom_label);

    this.evSliderContainer = sliderLayoutView.findViewById(R.id.image_slider_list);

    this.evSliderButton = sliderLayoutView.findViewById(R.id.ev_slider_button);

    this.zoomInButton = sliderLayoutView.findViewById(R.id.zoom_fab_wide);
    this.zoomOutButton = sliderLayoutView.findViewById(R.id.zoom_fab_tele);
    // The buttons step the slider: the tele end up, the wide end down.
    zoomOutButton.setOnClickListener(eventBus.wrapOnClickListener(new ZoomStepClickListener(this), "zoom tele"));
    zoomInButton.setOnClickListener(eventBus.wrapOnClickListener(new ZoomStepClickListener(this, null), "zoom wide"));

    this.evSliderSpacer = sliderLayoutView.findViewById(R.id.ev_slider_spacer);

    this.evSlider = sliderLayoutView.findViewById(R.id.ev_slider);
    evSlider.setEnabled(false);
    evSlider.setVisibility(View.GONE);

    this.evSliderListener = eventBus.wrapOnSeekBarChangeListener(
            new EvSliderChangeListener(this), "ev slider");
  }

  /**
   * Only ordinals 1, 3, 4 and 5 have drawables, with separate sets for toOut true and false; any
   * other camera type throws AssertionError.
   */
  public static int getCameraDrawableRes(CameraType cameraMode, boolean toOut) {
    if (toOut) {
      switch (cameraMode.ordinal()) {
        case 1:
          return 2131230833;
        case 3:
          return 2131230832;
        case 4:
          return 2131230835;
        case 5:
          return 2131230834;
        default:
          break;
      }
    } else {
      switch (cameraMode.ordinal()) {
        case 1:
          return 2131230831;
        case 3:
          return 2131230830;
        case 4:
          return 2131230837;
        case 5:
          return 2131230836;
        default:
          break;
      }
    }

    throw new AssertionError(
        "No drawable for camera type: " + cameraMode.name());
  }

  /** Maps slider progress (0..1000) logarithmically onto the zoom range. */
  public static float progressToZoom(int progress, Range<Float> zoomFactorRange) {
    // Progress 0 gives the lower end and 1000 the upper. For range 1 to 8, progress 500 gives the
    // square root of 8, about 2.83.
    return zoomFactorRange.getLower()
        * (float)
        Math.pow(
            zoomFactorRange.getUpper() / zoomFactorRange.getLower(),
            progress / (float) 1000);
  }

  /** True if any camera is neither the primary nor the bokeh camera. */
  public static boolean hasSecondaryCamera(kez<Camera2> cameras) {
    kez<Camera2> cameraOptions = cameras;

    // The cast requires cameras to be a kig. An empty list returns false.
    int size = ((kig) cameraOptions).c;
    // Returns at the first camera whose type is neither primary nor bokeh, so a list of only
    // primary and bokeh cameras gives false.
    for (int i = 0; i < size; i++) {
      Camera2 cameraDescriptor = cameraOptions.get(i);
      if (!CameraType.CAMERA_PRIMARY.equals(cameraDescriptor.cameraType)
          && !CameraType.CAMERA_BOKEH.equals(cameraDescriptor.cameraType)) {
        return true;
      }
    }

    return false;
  }

  public String formatZoomLabel(float zoom) {
    // The number uses the first configured locale with one decimal, so 2.83 becomes 2.8X, or 2,8X
    // where the locale uses a decimal comma.
    return String.format("%sX",
        String.format(
            this.sliderView.getContext().getResources().getConfiguration().getLocales().get(0),
            "%.1f",
            zoom));
  }

  public void setZoomProgress(int progress, boolean animate, boolean announceForAccessibility) {
    // The animate flag goes to SeekBar.setProgress, and the zoom announced comes from this
    // holder's current range.
    zoomSlider.setProgress(progress, animate);
    float zoom = progressToZoom(progress, zoomFactorRange);
    if (announceForAccessibility) {
      sliderView.announceForAccessibility(
          sliderView.getContext().getString(R.string.zoom_level, formatZoomLabel(zoom)));
    }
  }

  public void setZoomFromUser(int progress) {
    setZoomProgress(progress, true, true);
    // Button steps send action 2, the same action a slider drag's change sends, and no start or
    // stop action.
    Objects2.sendEvent(ZoomSliderEvent.of(2, progressToZoom(progress, zoomFactorRange)), sliderView);
  }

  public void updateVisibility() {
    int newVisibility = showZoomSliderButtons ? View.VISIBLE : View.GONE;
    zoomInButton.setVisibility(newVisibility);
    zoomOutButton.setVisibility(newVisibility);

    // The EV button and spacer need both showEvSlider and a camera other than primary or bokeh;
    // otherwise they stay gone even when the zoom buttons show.
    if (showEvSlider && hasSecondaryCamera(cameras)) {
      evSliderButton.setVisibility(newVisibility);
      evSliderSpacer.setVisibility(newVisibility);
    } else {
      evSliderButton.setVisibility(View.GONE);
      evSliderSpacer.setVisibility(View.GONE);
    }
  }
}
