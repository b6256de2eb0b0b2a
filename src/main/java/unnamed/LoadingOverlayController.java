package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cameralite.capture.overlays.ViewfinderLoadingAnimationOverlayView;

import java.util.Optional;

/** Sets up the loading overlay and positions its content. */
public final class LoadingOverlayController {

  /**
   * Filled in once in the constructor; the cast fails with ClassCastException if the view with
   * this id is not a TextView.
   */
  public final TextView statusText;
  public final FadeAnimations presenter;
  private final LinearLayout contentLayout;
  public final AnimationDrawable animation;
  public final ViewfinderLoadingAnimationOverlayView overlayView;
  public Optional<WindowInsets> windowInsets = Optional.empty();

  /**
   * Needs the loading layout, an icon whose background is an AnimationDrawable, and a status
   * TextView inside overlayView; any other view type throws ClassCastException.
   */
  public LoadingOverlayController(FadeAnimations presenter, ViewfinderLoadingAnimationOverlayView overlayView) {
    this.presenter = presenter;
    this.overlayView = overlayView;
    contentLayout = (LinearLayout) overlayView.findViewById(R.id.viewfinder_loading_animation_layout);
    animation = (AnimationDrawable) ((ImageView)
        overlayView.findViewById(R.id.viewfinder_loading_animation_icon)).getBackground();
    statusText = (TextView) overlayView.findViewById(R.id.viewfinder_status_text);
    // The overlay starts both GONE and fully transparent, so showing it takes a visibility change
    // and an alpha change.
    overlayView.setVisibility(View.GONE);
    overlayView.setAlpha(0.0f);
  }

  /** Fades the overlay in and runs its animation; the first show also positions the content. */
  public final void show() {
    if (!windowInsets.isPresent()) {
      overlayView.getViewTreeObserver().addOnPreDrawListener(new InsetsPreDrawListener(this));
    }
    presenter.fadeIn(overlayView);
    animation.start();
  }

  /** Fades the overlay out and stops its animation. */
  public final void hide() {
    presenter.fadeOut(overlayView);
    animation.stop();
  }

  /** Moves the content so that its bottom sits at 55% of the screen height plus the bottom inset. */
  public final void applyWindowInsets(WindowInsets insets) {
    int screenHeight = overlayView.getResources().getDisplayMetrics().heightPixels;
    int windowBottomHeight = insets.getSystemWindowInsetBottom();
    int viewfinderTopMargin = ((ViewGroup.MarginLayoutParams)
        ((View) overlayView.getParent()).getLayoutParams()).topMargin;
    int contentHeight = contentLayout.getHeight();
    ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams)
        contentLayout.getLayoutParams();
    // Multiplies before dividing so integer division does not drop the 0.55. The parent's top
    // margin and the content height are subtracted to turn a screen position into this layout's
    // top margin. Example: screen 2000, inset 100, parent margin 200, content 150 gives 55 * 2100
    // / 100 - 200 - 150 = 805.
    contentLayoutParams.topMargin =
        55 * (screenHeight + windowBottomHeight) / 100 - viewfinderTopMargin - contentHeight;
    contentLayout.setLayoutParams(contentLayoutParams);
  }
}
