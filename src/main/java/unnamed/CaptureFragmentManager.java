package unnamed;

import android.view.View;

import com.google.android.apps.cameralite.capture.overlays.ViewfinderLoadingAnimationOverlayView;

import java.util.Optional;

/**
 * Class for finding fragment instances in the capture fragment layout.
 *
 * <p>This class assumes that the sub-fragments of the capture fragment exist within it. Thus, the actual
 * {@link CaptureFragment} and its component manager should NOT be used to find fragments using this manager.
 */
public final class CaptureFragmentManager {

  public static final Logger2 logger =
      Logger2.getLogger("com/google/android/apps/cameralite/capture/CaptureFragmentManager");

  public final Fragment fragment;
  public final SettingsHolder2 module;
  public final ThreeFlags sharedState;
  public final FragmentTransactions fragmentFinder;
  public final Optional<ComponentSource> optionalModule;
  /** The viewfinder, which the ready UI shows while no camera-info dialog is up. */
  public final CameraPreview cameraPreview = new CameraPreview(this);

  public CaptureFragmentManager(
      Fragment fragment,
      FragmentTransactions fragmentFinder,
      Optional optionalModule,
      SettingsHolder2 module,
      ThreeFlags sharedState) {
    this.fragment = fragment;
    this.fragmentFinder = fragmentFinder;
    this.optionalModule = optionalModule;
    this.module = module;
    this.sharedState = sharedState;
  }

  /** Returns the {@link FragmentPeer} representing the UI controller for the filters fragment. */
  final FragmentPeer getColorFiltersFragment() {
    Optional<FragmentPeer> filtersFragment =
        findColorFiltersFragment();
    // Each getter throws through checkState when the fragment is absent. Use the find methods
    // where absence is expected.
    Checks.checkState(
        filtersFragment.isPresent(),
        "Accessing ColorFiltersFragment before it has been initialized. Please call after onCreateView().");
    return filtersFragment.get();
  }

  /** Returns the {@link NightModeOverlayFragmentPeer} representing the UI controller for the Night Mode fragment. */
  public final NightModeOverlayFragmentPeer getNightModeFragment() {
    Optional<NightModeOverlayFragmentPeer> nightModeFragment =
        findNightModeFragment();
    Checks.checkState(
        nightModeFragment.isPresent(),
        "Accessing NightModeOverlayFragment before it has been initialized. Please call after onCreateView().");
    return nightModeFragment.get();
  }

  /**
   * Returns the {@link ShutterControlsPanelFragmentPeer} representing the UI controller for the shutter controls.
   */
  public final ShutterControlsPanelFragmentPeer getShutterControlsFragment() {
    Optional<ShutterControlsPanelFragmentPeer> shutterControlsPanel = findShutterControlsFragment();
    Checks.checkState(
        shutterControlsPanel.isPresent(),
        "Accessing ShutterControlsPanelFragment before it has been initialized. Please call after onCreateView().");
    return shutterControlsPanel.get();
  }

  /** Returns the {@link SliderLayoutFragmentPeer} representing the UI controller for the slider layout. */
  public final SliderLayoutFragmentPeer getSliderLayoutFragment() {
    Optional<SliderLayoutFragmentPeer> sliderLayout = findSliderFragment();

    Checks.checkState(sliderLayout.isPresent(),
        "Accessing SliderLayoutFragment before it has been initialized. Please call after onCreateView().");
    return sliderLayout.get();
  }

  /** Returns the {@link TopLayoutFragmentPeer} representing the UI controller for the top layout. */
  public final TopLayoutFragmentPeer getTopLayoutFragment() {
    // The lookup is by container id, not by tag, and the result is cast to TopLayoutFragmentPeer.
    Optional topLayoutFragment2 =
        fragmentFinder.getFragmentById(StorageIndicatorFragment2.class, R.id.top_layout_container);
    Checks.checkState(
        topLayoutFragment2.isPresent(),
        "Accessing TopLayoutFragment before it has been initialized. Please call after onCreateView().");
    return (TopLayoutFragmentPeer) topLayoutFragment2.get();
  }

  /** The bar of quick-setting controls at the top: the locked UI collapses it. */
  public final TopLayoutFragmentPeer controlBar() {
    return getTopLayoutFragment();
  }

  /** Returns the controller of the viewfinder's loading overlay. */
  public final LoadingOverlayController loadingIndicator() {
    FragmentComponent component = (FragmentComponent) ((GetProvider<?>) fragment).get();
    return ((ViewfinderLoadingAnimationOverlayView) findViewInFragment(R.id.viewfinder_loading_overlay))
        .peer(component.fadeAnimations());
  }

  /**
   * The camera-info (debug metadata) dialog, while it is up: CaptureFragment adds it to this
   * fragment under DEBUG_METADATA_DIALOG_FRAGMENT_TAG when the optional module is bound.
   */
  public final Optional<androidx.fragment.app.Fragment> getCameraInfo() {
    return Optional.ofNullable(
        fragment.childFragmentManager().findFragmentByTag("DEBUG_METADATA_DIALOG_FRAGMENT_TAG"));
  }

  /** Finds a view by id in the parent fragment's view. */
  final View findViewInFragment(int viewId) {
    // The view is searched in the parent fragment's view, not this fragment's. Both
    // The parent fragment and its view must be non-null.
    return fragment.getParentFragment().getView().findViewById(viewId);
  }

  /**
   * Method used to find and get the {@link FragmentPeer} for the ColorFiltersFragment fragment.
   *
   * <p>WARNING: Whenever possible, please use the getter for automatic precondition checks.
   */
  final Optional<FragmentPeer> findColorFiltersFragment() {
    // Tag lookups such as this one succeed only if the fragment was added with the same tag
    // string.
    return fragmentFinder.getFragmentByTag(
        FiltersFragment.class, "ColorFiltersFragment");
  }

  /**
   * Method used to find and get the {@link FullScreenSettingsFragmentPeer} for the HdrSettingsFragment fragment.
   *
   * <p>WARNING: Whenever possible, please use the getter for automatic precondition checks.
   */
  public final Optional<FullScreenSettingsFragmentPeer> findOptionalFragment() {
    return fragmentFinder.getFragmentById(
        HdrSettingsFragment.class, R.id.fullscreen_settings_fragment_container);
  }

  /**
   * Returns the {@link ModeListScrollerFragmentPeer} if it currently exists in the fragment. Returns an empty optional
   * otherwise.
   */
  final Optional<ModeListScrollerFragmentPeer> findModeListScroller() {
    return fragmentFinder.getFragmentByTag(
        ModeListScrollerFragment.class, "ModeListScrollerFragment");
  }

  /**
   * Returns the {@link NightModeOverlayFragmentPeer} if it currently exists in the fragment. Returns an empty optional
   * otherwise.
   */
  final Optional<NightModeOverlayFragmentPeer> findNightModeFragment() {
    return fragmentFinder.getFragmentByTag(NightModeOverlayFragment.class, "NightModeFragment");
  }

  /**
   * Method used to find and get the {@link ShutterControlsPanelFragmentPeer} for the ShutterControlsPanelFragment fragment.
   *
   * <p>WARNING: Whenever possible, please use the getter for automatic precondition checks.
   */
  final Optional<ShutterControlsPanelFragmentPeer> findShutterControlsFragment() {
    // The shutter panel is found by its container id, so only the fragment currently in that
    // container counts.
    return fragmentFinder.getFragmentById(
        ShutterControlsFragment.class, R.id.shutter_controls_panel_container);
  }

  /**
   * Returns the {@link SliderLayoutFragmentPeer} if it currently exists in the fragment. Returns an empty optional
   * otherwise.
   */
  final Optional<SliderLayoutFragmentPeer> findSliderFragment() {
    return fragmentFinder.getFragmentByTag(SliderLayoutFragment.class, "SliderLayoutFragment");
  }
}
