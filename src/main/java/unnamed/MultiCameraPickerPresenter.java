/*
 * Draws the camera picker row inside the slider layout from the current MultiCameraPickerConfig.
 * Every setter replaces state with a rebuilt copy and calls render. A camera change, a mode change
 * or onEnter recomputes which cameras get buttons, while a flag change reuses the last computed
 * list. For each type in MultiCameraPicker.supportedCameras, render picks the first available
 * camera that matches the active camera's facing and the active mode. It then rebuilds the
 * buttons, optionally flashes a type label, centres the active button through its left margin, and
 * switches between showing the picker and showing the EV button.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

final class MultiCameraPickerPresenter implements MultiCameraPickerListener {
  /**
   * The last computed button list. render(false) reuses it, and every render that gets past the
   * early returns stores the list it draws here.
   */
  private kez<Camera2> selectedCameras = kez.t();
  /**
   * Starts as the default config, which has no camera or mode, so render draws nothing until
   * onEnter supplies a full config.
   */
  private MultiCameraPickerConfig state = MultiCameraPickerConfig.createDefault();
  private final Supplier<SliderLayoutView> sliderSupplier;
  public MultiCameraPickerPresenter(Supplier<SliderLayoutView> supplier) {
    sliderSupplier = supplier;
  }
  /**
   * isStateChanging true rebuilds the camera list from state; false keeps selectedCameras and only
   * reapplies the flags and layout.
   */
  private final void render(boolean isStateChanging) {
    Optional<Camera2> stateCamera = state.activeCamera;
    Optional<CameraMode> stateCameraMode = state.activeCameraMode;
    kfl<CameraType, CameraSupportEntry> stateCamerasAvailable = state.camerasAvailable;
    // These returns leave the views and selectedCameras untouched until a camera and a mode are
    // both present and stateCamerasAvailable.t() is false.
    if (!stateCamera.isPresent()) { return; }
    if (!stateCameraMode.isPresent()) { return; }
    if (stateCamerasAvailable.t()) { return; }
    kez<Camera2> availableCameras;
    if (isStateChanging) {
      kbg.q(state.activeCamera.isPresent(), "Camera missing!");
      kbg.q(state.activeCameraMode.isPresent(), "Camera mode missing!");
      kbg.q(!state.camerasAvailable.t(), "Available cameras missing!");
      // When the active camera is a bokeh camera, the button list is empty.
      if (state.activeCamera.get().cameraType.equals(CameraType.CAMERA_BOKEH)) {
        availableCameras = kez.t();
      } else {
        keu<Camera2> camerasListBuilder = kez.k();
        kez<CameraType> supportedCameras = MultiCameraPicker.supportedCameras;
        int listSize = ((kig) supportedCameras).c;
        // At most one camera is added per supported type, in list order. Example: a primary and a
        // telephoto camera that both qualify give two buttons, primary first.
        for (int pos = 0; pos < listSize; pos++) {
          CameraType cameraType = supportedCameras.get(pos);
          kbg.q(state.activeCamera.isPresent(), "Camera missing!");
          kbg.q(state.activeCameraMode.isPresent(), "Camera mode missing!");
          kbg.q(!state.camerasAvailable.t(), "Available cameras missing!");
          CameraMode captureMode = state.activeCameraMode.get();
          kfl<CameraType, CameraSupportEntry> camerasAvailable = state.camerasAvailable;
          CameraFacing activeCameraFacing = state.activeCamera.get().facing;
          Optional<Camera2> selectedCamera = Optional.empty();
          // Entries under this type are checked in order. The first one wins if it faces the same
          // way as the active camera, has this exact type, does not ban the mode's feature, and
          // passes the portrait or bokeh rule below.
          for (CameraSupportEntry cameraSupportEntry : camerasAvailable.c(cameraType)) {
            Camera2 camera = cameraSupportEntry.getCamera();
            boolean isCurrentFacing = camera.facing.equals(activeCameraFacing);
            kfx<CameraFeature> unsupportedFeatures = cameraSupportEntry.getBannedStackModes();
            boolean typeSupportsCaptureMode = camera.cameraType.equals(cameraType);
            // requireNonNull throws when the active mode has no entry in
            // CaptureMappings.modeToType, so every mode that reaches this point needs a mapping.
            CameraFeature modeFeature = (CameraFeature) CaptureMappings.modeToType.get(captureMode);
            Objects.requireNonNull(modeFeature);
            boolean captureModeBanned = unsupportedFeatures.contains(modeFeature);
            if (isCurrentFacing) {
              if (typeSupportsCaptureMode) {
                if (!captureModeBanned) {
                   CameraType innerCameraType = camera.cameraType;
                   // Portrait mode skips macro cameras; every other mode skips bokeh cameras.
                   boolean isUsableForMode = captureMode.equals(CameraMode.PORTRAIT)
                            ? !innerCameraType.equals(CameraType.CAMERA_MACRO)
                            : !innerCameraType.equals(CameraType.CAMERA_BOKEH);
                   if (isUsableForMode) {
                    selectedCamera = Optional.of(camera);
                    break;
                  }
                }
              }
            }
          }

          if (selectedCamera.isPresent()) {
            camerasListBuilder.h(selectedCamera.get());
          }
        }

        availableCameras = camerasListBuilder.g();
      }
    } else {
      availableCameras = selectedCameras;
    }

    // The list is stored before drawing, so a later render(false) redraws the same buttons.
    selectedCameras = availableCameras;
    SliderLayoutView sliderScreen = sliderSupplier.get();
    SliderLayoutViewHolder sliderViewHolder = sliderScreen.getViewHolder();
    kez<Camera2> currentFilteredCameras = selectedCameras;
    Camera2 activeCamera = stateCamera.get();
    boolean showActiveCameraTypeLabel = state.showActiveCameraTypeLabel;
    boolean cameraPickerTransitionAnimation = state.cameraPickerTransitionAnimation;
    // showEvSlider decides below whether the picker or the EV button is visible.
    sliderViewHolder.showEvSlider = state.allowMultiCameraPicker;
    // Any previous ultra-wide wrapper is cancelled and forgotten before the row is rebuilt,
    // because the loop may create a new one.
    if (sliderViewHolder.pendingOrientation.isPresent()) {
      sliderViewHolder.pendingOrientation.get().cancel();
      Optional<AnimatedButtonWrapper> empty = Optional.empty();
      sliderViewHolder.pendingOrientation = empty;
    }
    ((TextView) sliderViewHolder.sliderView.findViewById(2131361871)).clearAnimation();
    // The row is rebuilt only when hasSecondaryCamera accepts the list. Otherwise the row keeps
    // its previous views and margin, though pendingOrientation has already been cleared.
    if (SliderLayoutViewHolder.hasSecondaryCamera(currentFilteredCameras)) {
      Resources resources = sliderViewHolder.sliderView.getResources();
      int maxOptionsIconSize = resources.getDimensionPixelOffset(2131165297);

      LinearLayout cameraPickerListLayout = (LinearLayout) sliderViewHolder.sliderView.findViewById(2131362411);
      cameraPickerListLayout.removeAllViews();

      // The label fades in over 150 ms. The 300 ms fade-out, with its 1000 ms start offset, is not
      // started here; it is handed to FadeInListener, and FadeOutListener is attached to it.
      if (showActiveCameraTypeLabel) {
        CameraType cameraType = activeCamera.cameraType;
        TextView cameraTypeLabel = (TextView) sliderViewHolder.sliderView.findViewById(2131361871);
        Context screenContext = sliderViewHolder.sliderView.getContext();
        // Label text for the active camera type.
        int res;
        // Label text exists only for ordinals 1, 3, 4 and 5. Any other type throws AssertionError,
        // so the active camera must be one of those types whenever the label is enabled.
        switch (cameraType.ordinal()) {
          case 1:
            res = 2131952145;
            break;

          case 3:
            res = 2131952012;
            break;

          case 4:
            res = 2131952245;
            break;

          case 5:
            res = 2131952211;
            break;

          default:
            throw new AssertionError(String.format("No text for camera type %s", cameraType.name()));
        }
        cameraTypeLabel.setText(screenContext.getString(res));
        AlphaAnimation appearLabelAnimation = new AlphaAnimation(0.0f, 1.0f);
        appearLabelAnimation.setDuration(150L);
        AlphaAnimation fadeLabelAnimation = new AlphaAnimation(1.0f, 0.0f);
        long fadeDuration = 300L;
        fadeLabelAnimation.setDuration(fadeDuration);
        long fadeOffset = 1000L;
        fadeLabelAnimation.setStartOffset(fadeOffset);
        FadeOutListener fadeOutListener = new FadeOutListener(cameraTypeLabel);
        fadeLabelAnimation.setAnimationListener(fadeOutListener);
        FadeInListener fadeInListener = new FadeInListener(cameraTypeLabel, fadeLabelAnimation);
        appearLabelAnimation.setAnimationListener(fadeInListener);
        cameraTypeLabel.startAnimation(appearLabelAnimation);
      }

      int listSize = ((kig) currentFilteredCameras).c;
      // Each camera gets a square button of maxOptionsIconSize pixels, added in list order. Its
      // background depends on whether it is the active camera, and clicking it logs a
      // CameraSwitchEvent from the active camera to this one.
      for (int pos = 0; pos < listSize; pos++) {
        Camera2 camera = currentFilteredCameras.get(pos);
        Button optionButton = new AppCompatButton(sliderViewHolder.sliderView.getContext());
        LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(maxOptionsIconSize, maxOptionsIconSize);
        optionButton.setLayoutParams(newLayoutParams);
        boolean isActiveCamera = camera.equals(activeCamera);
        int optionButtonBackgroundRes = SliderLayoutViewHolder.getCameraDrawableRes(camera.cameraType, isActiveCamera);
        CameraType cameraType2 = camera.cameraType;
        // Content description per camera type.
        int res;
        // Content descriptions accept the same four ordinals, and any other type in the list
        // throws.
        switch (cameraType2.ordinal()) {
          case 1:
            res = 2131952144;
            break;

          case 3:
            res = 2131952010;
            break;

          case 4:
            res = 2131952244;
            break;

          case 5:
            res = 2131952210;
            break;

          default:
            throw new AssertionError(String.format("No text for camera type %s", cameraType2.name()));
        }
        optionButton.setBackground(ResourcesCompat.getDrawable(sliderViewHolder.sliderView.getResources(), optionButtonBackgroundRes, null));
        optionButton.setContentDescription(sliderViewHolder.sliderView.getContext().getString(res));
        sliderViewHolder.uiEventLogger.setClickListener(optionButton, CameraSwitchEvent.of(camera, activeCamera));
        // An ultra-wide button is wrapped, and the wrapper's FrameLayout is added in place of the
        // button, with the same click event set on the frame. The wrapper is kept in
        // pendingOrientation so the next render can cancel it, and it is activated at once while
        // pinch-to-zoom is active. If the list held two ultra-wide cameras, only the last wrapper
        // would be kept.
        if (camera.cameraType.equals(CameraType.CAMERA_ULTRA_WIDE)) {
          AnimatedButtonWrapper animatedButtonWrapper = AnimatedButtonWrapper.of(optionButton);
          Optional<AnimatedButtonWrapper> availableCamera = Optional.of(animatedButtonWrapper);
          sliderViewHolder.pendingOrientation = availableCamera;
          FrameLayout animatedButton = sliderViewHolder.pendingOrientation.get().frameLayout;
          cameraPickerListLayout.addView(animatedButton);
          if (sliderViewHolder.pinchToZoomActive) {
            sliderViewHolder.pendingOrientation.get().activate();
          }
          sliderViewHolder.uiEventLogger.setClickListener(animatedButton, CameraSwitchEvent.of(camera, activeCamera));
        } else {
          cameraPickerListLayout.addView(optionButton);
        }
      }

      // The margin that centres the active button is screen centre minus (index × button size +
      // half a button). Example: width 1080, size 100, index 2 gives 540 − (200 + 50) = 290. If
      // the active camera is not in the list, indexOf returns −1, giving 540 − (−100 + 50) = 590.
      int activeCameraIdx = currentFilteredCameras.indexOf(activeCamera);
      int screenCenterX = resources.getDisplayMetrics().widthPixels / 2;
      int optionButtonWidth = maxOptionsIconSize / 2;
      int scrollViewportWidth = activeCameraIdx * maxOptionsIconSize;
      int expectedMarginLeftToCenterActiveOption = screenCenterX - (scrollViewportWidth + optionButtonWidth);
      LinearLayout.LayoutParams cameraLayoutParams = (LinearLayout.LayoutParams) cameraPickerListLayout.getLayoutParams();
      // With animation on and zoom slider buttons showing, the margin jumps straight to its target
      // and the new camera type is announced. With those buttons hidden, a 250 ms
      // LayoutMarginAnimation moves from the old margin by deltaMargin. With animation off, any
      // running animation is cleared and the margin is set directly.
      if (cameraPickerTransitionAnimation) {
        int oldMargin = cameraLayoutParams.leftMargin;
        int deltaMargin = expectedMarginLeftToCenterActiveOption - oldMargin;
        if (sliderViewHolder.showZoomSliderButtons) {
          SliderLayoutView sliderLayout = sliderViewHolder.sliderView;
          Context sliderLayoutContext = sliderLayout.getContext();
          CameraType cameraType = activeCamera.cameraType;
          // Accessibility announcement per camera type.
          int announcementRes;
          // Announcements also accept only ordinals 1, 3, 4 and 5 and throw for any other type.
          switch (cameraType.ordinal()) {
            case 1:
              announcementRes = 2131952146;
              break;

            case 3:
              announcementRes = 2131952013;
              break;

            case 4:
              announcementRes = 2131952246;
              break;

            case 5:
              announcementRes = 2131952212;
              break;

            default:
              throw new AssertionError(String.format("No announcement for camera type %s", cameraType.name()));
          }
          sliderLayout.announceForAccessibility(sliderLayoutContext.getString(announcementRes));
          cameraLayoutParams.leftMargin = expectedMarginLeftToCenterActiveOption;
          cameraPickerListLayout.setLayoutParams(cameraLayoutParams);
        } else {
          Animation layoutAnimation = new LayoutMarginAnimation(cameraLayoutParams, oldMargin, deltaMargin, cameraPickerListLayout);
          layoutAnimation.setDuration(250L);
          cameraPickerListLayout.startAnimation(layoutAnimation);
        }
      } else {
        cameraPickerListLayout.clearAnimation();
        cameraLayoutParams.leftMargin = expectedMarginLeftToCenterActiveOption;
        cameraPickerListLayout.setLayoutParams(cameraLayoutParams);
      }
      CameraType currentCameraType = activeCamera.cameraType;

      // The EV button takes the active camera type's icon, drawn in its non-active form because
      // false is passed.
      int evButtonResId = SliderLayoutViewHolder.getCameraDrawableRes(currentCameraType, false);
      sliderViewHolder.evSliderButton.setImageDrawable(ResourcesCompat.getDrawable(sliderViewHolder.sliderView.getResources(), evButtonResId, null));
    }
    // The holder receives the list even when hasSecondaryCamera rejected it.
    sliderViewHolder.cameras = currentFilteredCameras;
    // The picker container shows, and the EV button hides, only when showEvSlider is true and
    // hasSecondaryCamera accepts the list. Every other case shows the EV button.
    if (!(sliderViewHolder.showEvSlider) || !SliderLayoutViewHolder.hasSecondaryCamera(currentFilteredCameras)) {
      LinearLayout cameraPickerContainer = (LinearLayout) sliderViewHolder.sliderView.findViewById(2131362413);
      Button evButton = (Button) sliderViewHolder.sliderView.findViewById(2131362756);
      cameraPickerContainer.setVisibility(View.GONE);
      evButton.setVisibility(View.VISIBLE);
    } else {
      LinearLayout cameraPickerContainer = (LinearLayout) sliderViewHolder.sliderView.findViewById(2131362413);
      Button evButton2 = (Button) sliderViewHolder.sliderView.findViewById(2131362756);
      cameraPickerContainer.setVisibility(View.VISIBLE);
      evButton2.setVisibility(View.GONE);
    }
    sliderViewHolder.updateVisibility();
  }

  @Override
  public final void selectCamera(Camera2 activeCamera) {
    MultiCameraPickerConfigBuilder stateBuilder = state.toBuilder();
    stateBuilder.setActiveCamera(activeCamera);
    state = stateBuilder.build();
    // The rebuilt config keeps every other field. Since the camera's facing and type decide which
    // cameras qualify, render(true) recomputes the list.
    render(true);
  }

  @Override
  public final void selectCameraMode(CameraMode activeCameraMode) {
    MultiCameraPickerConfigBuilder stateBuilder = state.toBuilder();
    stateBuilder.setActiveCameraMode(activeCameraMode);
    state = stateBuilder.build();
    // The mode decides which features are banned and whether the portrait rule applies, so the
    // list is recomputed too.
    render(true);
  }

  @Override
  public final void setAllowMultiCameraPicker(boolean allow) {
    MultiCameraPickerConfigBuilder stateBuilder = state.toBuilder();
    stateBuilder.setAllowMultiCameraPicker(allow);
    state = stateBuilder.build();
    // A flag-only change redraws with the existing selectedCameras, so it does not recompute the
    // list.
    render(false);
  }

  @Override
  public final void setCameraPickerTransitionAnimation(boolean animate) {
    MultiCameraPickerConfigBuilder stateBuilder = state.toBuilder();
    stateBuilder.setCameraPickerTransitionAnimation(animate);
    state = stateBuilder.build();
    render(false);
  }

  @Override
  public final void setCameras(Set cameras) {
  }

  @Override
  public final void setShowActiveCameraTypeLabel(boolean show) {
    MultiCameraPickerConfigBuilder stateBuilder = state.toBuilder();
    stateBuilder.setShowActiveCameraTypeLabel(show);
    state = stateBuilder.build();
    render(false);
  }

  @Override
  public final void onEnter(Object obj, int previousState) {
    MultiCameraPickerConfig state = (MultiCameraPickerConfig) obj;
    Objects.requireNonNull(state);
    this.state = state;
    kbg.f(!state.camerasAvailable.t(), "No cameras to display!");
    render(true);
  }

  @Override
  public final void onExit() {
  }

  @Override
  public final void onReset() {
  }
}
