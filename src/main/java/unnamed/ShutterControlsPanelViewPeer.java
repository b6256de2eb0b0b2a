/*
 * Holds the panel's child views, found once by id in the constructor, together with the four
 * optional click events that ShutterControlsClickListener reads. setCameraFacing loads an icon
 * through Glide with a cross fade and swaps its description, applyButtonConfig copies flag-gated
 * properties from a ShutterFlags onto one button and then fades it, and onCenterButtonClick sends
 * the center event to the root view or logs that it is absent.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;

import java.util.Optional;

public final class ShutterControlsPanelViewPeer {
    /**
     * Shared with ShutterControlsClickListener, whose invalid-view-model entries are logged
     * through it as well.
     */
    public static final kju LOGGER = kju.h("com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelViewPeer");
    public final ImageButton cameraFacingButton;
    public final ImageButton cameraSwitchButton;
    public final FadeAnimations fadeAnimations;
    public final RequestManagerHolder imageLoader;
    public final ImageButton modeButton;
    public final ImageView previewImage;
    public final View rootView;
    public final ImageButton shutterButton;
    public final ImageButton thumbnailButton;
    /**
     * An empty event makes the matching click log instead of sending, except for clickKind 4,
     * which skips it.
     */
    public Optional<Event2> startButtonClickEvent = Optional.empty();
    public Optional<Event2> centerButtonClickEvent = Optional.empty();
    public Optional<Event2> endButtonClickEvent = Optional.empty();
    public Optional<Event2> startMiddleButtonClickEvent = Optional.empty();
    public ShutterFlagGroup viewModel;

    public ShutterControlsPanelViewPeer(FadeAnimations fadeAnimations, ShutterControlsPanelView shutterControlsPanelView, RequestManagerHolder imageLoader) {
        this.fadeAnimations = fadeAnimations;
        this.rootView = shutterControlsPanelView;
        this.imageLoader = imageLoader;
        // Ids pair as start to cameraSwitchButton, center to modeButton, end to thumbnailButton,
        // start_middle to cameraFacingButton and video_thumbnail to previewImage.
        this.cameraSwitchButton = shutterControlsPanelView.findViewById(R.id.shutter_controls_start);
        this.modeButton = shutterControlsPanelView.findViewById(R.id.shutter_controls_center);
        this.thumbnailButton = shutterControlsPanelView.findViewById(R.id.shutter_controls_end);
        this.cameraFacingButton = shutterControlsPanelView.findViewById(R.id.shutter_controls_start_middle);
        this.previewImage = shutterControlsPanelView.findViewById(R.id.shutter_controls_video_thumbnail);
        this.shutterButton = shutterControlsPanelView.findViewById(R.id.shutter_controls_capture_button);
    }

    private final void setCameraFacingAccessibility(boolean z) {
        // true gives 1 (IMPORTANT_FOR_ACCESSIBILITY_YES) and false gives 2
        // (IMPORTANT_FOR_ACCESSIBILITY_NO).
        this.cameraFacingButton.setImportantForAccessibility(true != z ? 2 : 1);
    }

    public final int getPixelSize(int i) {
        return this.rootView.getResources().getDimensionPixelSize(i);
    }

    public final void setCameraFacing(boolean front) {
        // The same two drawable ids appear in ShutterControlsViewModels.createModeViewModel,
        // chosen there by its selected flag.
        int drawableResId = front ? 2131230912 : 2131230911;
        RequestBuilder<Drawable> requestBuilderL = this.imageLoader.loadResourceId(drawableResId);
        DrawableTransitionFactory drawableTransitionFactory = new DrawableTransitionFactory();
        GenericTransitionOptions<Drawable> transcodeTypeBru = new GenericTransitionOptions<>();
        Preconditions.checkNotNull(drawableTransitionFactory);
        transcodeTypeBru.transition(drawableTransitionFactory);
        requestBuilderL.transition(transcodeTypeBru).into(this.cameraFacingButton);
        // The description is changed while the button is marked not important, and then the button
        // is marked important again.
        setCameraFacingAccessibility(false);
        this.cameraFacingButton.setContentDescription(this.rootView.getResources().getString(true != front ? 2131951713 : 2131951714));
        setCameraFacingAccessibility(true);
    }

    public final void applyButtonConfig(ImageButton imageButton, ShutterFlags shutterFlags, boolean z, boolean z2, boolean z3) {
        // Selection is applied only when z3 is true and bit 2 is set; bits 4, 8 and 16 gate the
        // enabled state, the image resource and a string-resource description.
        if (z3 && (shutterFlags.bits & 2) != 0) {
            imageButton.setSelected(shutterFlags.flagB);
        }
        if ((shutterFlags.bits & 4) != 0) {
            imageButton.setEnabled(shutterFlags.flagC);
        }
        if ((shutterFlags.bits & 8) != 0) {
            imageButton.setImageResource(shutterFlags.level);
        }
        if ((shutterFlags.bits & 16) != 0) {
            imageButton.setContentDescription(this.rootView.getResources().getString(shutterFlags.mode));
        }
        // Bit 1 has to be set because one of the three visibility branches below always runs;
        // kbg.f is given that condition with this message.
        kbg.f(1 == (shutterFlags.bits & 1), "Need to explicitly state visibility of button.");
        // flagA with z fades in; otherwise z2 chooses fadeOutAndDisable over fadeOut. For example,
        // flagA true, z false and z2 true takes fadeOutAndDisable.
        if (shutterFlags.flagA && z) {
            this.fadeAnimations.fadeIn(imageButton);
        } else if (z2) {
            this.fadeAnimations.fadeOutAndDisable(imageButton);
        } else {
            this.fadeAnimations.fadeOut(imageButton);
        }
    }

    public final void setButtonDescription(int resId) {
        // resId is read as a string resource; only cameraSwitchButton changes.
        this.cameraSwitchButton.setContentDescription(this.rootView.getResources().getString(resId));
    }

    public final void onCenterButtonClick() {
        if (!this.centerButtonClickEvent.isPresent()) {
            LogHelper.logAtSite(LOGGER.d(), "Invalid view model. centerButtonClickEvent required.",
                    "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelViewPeer",
                    "onCenterButtonClick", '\u013b', "ShutterControlsPanelViewPeer.java");
            return;
        }
        Objects2.sendEvent((Event2) this.centerButtonClickEvent.get(), this.rootView);
    }
}
