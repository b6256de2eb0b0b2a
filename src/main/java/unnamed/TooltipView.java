/*
 * Builds and shows one tooltip inside the nearest CoordinatorLayout above its anchor. The
 * constructor inflates a layout chosen by gravity and by whether a preview image or animation is
 * configured. It then fills in the headline and body, attaches a TooltipBehavior, and wires click
 * and accessibility handling. show adds the layout invisible and sets the behavior's flags.
 * dismiss starts a combined fade-out with a RemoveViewOnEndListener and informs the listener.
 * Fields such as currentAnimator and dismissed are shared with the helper objects that receive
 * this view.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewStub;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.cameralite.tooltip.InsetAwareLinearLayout;
import com.google.android.testing.elizabot.contrib.ui.lottie.TestableLottieAnimationView;

import java.util.Optional;

public final class TooltipView {

  /**
   * Optional callback invoked by dismiss; when it is null, nobody is notified.
   */
  public EducationTooltipListener listener;
  public Optional<View> targetView;
  public boolean dismissed;
  /**
   * setVisibility ends and clears this before changing visibility, so a running animation jumps to
   * its final values first.
   */
  public Optional<AnimatorSet> currentAnimator = Optional.empty();
  public final View arrowView;
  public final int gravity;
  public final int tooltipMargin;
  public final ViewGroup textContainer;
  public final TextView bodyView;
  public final TextView headlineView;
  public final Optional<Integer> targetViewId;
  public final TraceWrapper tracer;
  public final Optional<View> containerView;
  public final CoordinatorLayout coordinatorLayout;
  public final InsetAwareLinearLayout tooltipLayout;
  /**
   * Attached through the layout params in the constructor; show sets its shown, pendingAnimation
   * and delayed flags.
   */
  private final TooltipBehavior behavior;

  private static final ViewOutlineProvider OUTLINE_PROVIDER = new TriangleOutlineProvider();
  public static final Property<GradientDrawable, Integer> BACKGROUND_COLOR =
      new GradientColorProperty(Integer.class);
  private static final Property<TextView, Float> TEXT_ALPHA =
      new TextAlphaProperty(Float.class);
  public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

  public TooltipView(
      TraceWrapper tracer,
      RequestManagerHolder imageLoaderHolder,
      LottieViewRegistrar animationHelper,
      TooltipConfig config) {
    this.tracer = tracer;
    this.gravity = config.gravity;
    this.targetViewId = config.targetViewId;
    this.targetView = config.targetView;
    this.containerView = config.containerView;

    // Walk up to the nearest CoordinatorLayout ancestor.
    View containedView = containerView.orElseGet(targetView::get);
    // Stops at the first CoordinatorLayout ancestor, or at null when there is none.
    while (containedView != null && !(containedView instanceof CoordinatorLayout)) {
      containedView = (View) containedView.getParent();
    }
    coordinatorLayout = (CoordinatorLayout) containedView;

    LayoutInflater inflater = LayoutInflater.from(coordinatorLayout.getContext());
    Resources resources = coordinatorLayout.getContext().getResources();
    this.tooltipMargin =
        resources.getDimensionPixelOffset(R.dimen.default_tooltip_margin);

    // Either a URI or a JSON resource selects the expanding layouts, which hold the preview stub.
    boolean hasExpandingImage = config.animationUri.isPresent()
        || config.animationJsonResId.isPresent();
    int layoutId;
    if (hasExpandingImage) {
      // Unset gravity 0 is refused here, as in TooltipConfig; any nonzero value other than 2 gets
      // the top layout.
      if (this.gravity == 0) {
        throw new NullPointerException();
      }
      // Gravity 2 is BELOW.
      layoutId =
          this.gravity == 2
              ? R.layout.expanding_bottom_tooltip
              : R.layout.expanding_top_tooltip;
    } else {
      if (this.gravity == 0) {
        throw new NullPointerException();
      }
      layoutId = this.gravity == 2 ? R.layout.bottom_tooltip : R.layout.top_tooltip;
    }
    // Inflating against the coordinator without attaching gives CoordinatorLayout layout params
    // while leaving the add to show; the cast below relies on this.
    tooltipLayout = (InsetAwareLinearLayout) inflater.inflate(layoutId, coordinatorLayout, false);
    textContainer = (ViewGroup) tooltipLayout.findViewById(R.id.text_container);
    headlineView = (TextView) tooltipLayout.findViewById(R.id.text);
    bodyView = (TextView) tooltipLayout.findViewById(R.id.body);
    arrowView = tooltipLayout.findViewById(R.id.arrow);

    Optional<CharSequence> headline =
        config.headlineTextResId.map(coordinatorLayout.getContext()::getText);
    // The headline and body views keep their layout-defined visibility unless text is present.
    if (headline.isPresent()) {
      headlineView.setText(headline.get());
      headlineView.setVisibility(View.VISIBLE);
    }

    // A body resource id takes precedence over literal text; the builder forbids both, so at most
    // one source applies.
    Optional<CharSequence> body =
        config.bodyTextResId.isPresent()
            ? config.bodyTextResId.map(coordinatorLayout.getContext()::getText)
            : config.bodyText;

    if (body.isPresent()) {
      bodyView.setText(body.get());
      bodyView.setVisibility(View.VISIBLE);
    }

    // A URI is loaded as a center-cropped still image; the JSON animation is used only when no URI
    // is set.
    if (config.animationUri.isPresent()) {
      ViewStub stub =
          (ViewStub) ViewCompat.requireViewById(tooltipLayout, R.id.preview_area);
      stub.setLayoutResource(R.layout.peek_image);
      stub.inflate();
      ImageView previewImage =
          (ImageView) ViewCompat.requireViewById(tooltipLayout, R.id.peek_image);

      Uri uri = config.animationUri.get();
      imageLoaderHolder.getRequestManager().load(uri).centerCrop().into(previewImage);
    } else if (config.animationJsonResId.isPresent()) {
      ViewStub stub =
          (ViewStub) ViewCompat.requireViewById(tooltipLayout, R.id.preview_area);
      stub.setLayoutResource(R.layout.educational_peek);
      stub.inflate();
      LottieAnimationView previewAnimation =
          (TestableLottieAnimationView) ViewCompat.requireViewById(tooltipLayout, R.id.peek_image);

      animationHelper.register(previewAnimation);
      previewAnimation.setAnimation(config.animationJsonResId.get());
      previewAnimation.playAnimation();
    }

    CoordinatorLayout.LayoutParams layoutParams =
        (CoordinatorLayout.LayoutParams) tooltipLayout.getLayoutParams();
    behavior = new TooltipBehavior(this, arrowView);
    layoutParams.setBehavior(behavior);

    arrowView.setOutlineProvider(OUTLINE_PROVIDER);

    tooltipLayout.setOnClickListener(
        tracer.wrapOnClickListener(
            new DismissClickListener2(this), "tooltipViewClicked"));
    // Mode 2 is the assertive live region, so accessibility services announce changes promptly.
    ViewCompat.setAccessibilityLiveRegion(tooltipLayout, 2);
    ViewCompat.setAccessibilityDelegate(tooltipLayout,
        new TooltipAccessibilityDelegate(this));
  }

  public static ObjectAnimator createFadeInAnimator(TextView tv) {
    Property<TextView, Float> textAlpha = TEXT_ALPHA;
    // Alpha is zeroed immediately so the text stays hidden through the 45 ms delay, then fades
    // linearly to 1 over 150 ms.
    textAlpha.set(tv, 0.0f);
    ObjectAnimator textHide = ObjectAnimator.ofFloat(tv, textAlpha, new float[]{0.0f, 1.0f});
    textHide.setDuration(150L);
    textHide.setStartDelay(45L);
    textHide.setInterpolator(new LinearInterpolator());
    return textHide;
  }

  private static ObjectAnimator createFadeOutAnimator(TextView tv) {
    ObjectAnimator textHide = ObjectAnimator.ofFloat(tv, TEXT_ALPHA, new float[]{1.0f, 0.0f});
    // The 75 ms text fade ends well inside the 195 ms layout fade, so the text disappears first.
    textHide.setDuration(75L);
    textHide.setInterpolator(new LinearInterpolator());
    return textHide;
  }

  public final AnimatorSet createDismissAnimator() {
    ObjectAnimator fadeOut =
        ObjectAnimator.ofFloat(tooltipLayout, View.ALPHA, new float[]{1.0f, 0.0f});
    fadeOut.setDuration(195L);
    fadeOut.setInterpolator(new LinearInterpolator());

    AnimatorSet dismissAnimator = new AnimatorSet();
    // All three run together, so the set lasts as long as the longest, 195 ms.
    dismissAnimator.playTogether(
        createFadeOutAnimator(headlineView), createFadeOutAnimator(bodyView), fadeOut);
    dismissAnimator.addListener(new RemoveViewOnEndListener(this));
    return dismissAnimator;
  }

  public final void dismiss() {
    // The listener is told as soon as the fade starts, not when it ends.
    createDismissAnimator().start();
    EducationTooltipListener educationTooltipListener = listener;
    if (educationTooltipListener != null) {
      educationTooltipListener.onTooltipDismissed();
    }
  }

  public final void setVisibility(int visibility) {
    if (currentAnimator.isPresent()) {
      currentAnimator.get().end();
      currentAnimator = Optional.empty();
    }
    tooltipLayout.setVisibility(visibility);
  }

  public final void show() {
    // Removes any view in the coordinator that already has the tooltip layout's id, so calling
    // show again does not add a duplicate.
    if (coordinatorLayout.findViewById(tooltipLayout.getId()) != null) {
      coordinatorLayout.removeView(coordinatorLayout.findViewById(tooltipLayout.getId()));
    }
    // Added INVISIBLE; show itself never makes it visible.
    tooltipLayout.setVisibility(View.INVISIBLE);
    coordinatorLayout.addView(tooltipLayout);
    ViewCompat.requestApplyInsets(tooltipLayout);
    behavior.shown = true;
    behavior.pendingAnimation = true;
    behavior.delayed = true;
  }

  public final void markDismissed() {
    dismissed = true;
  }
}
