/*
 * Drives the overlay shown on a camera mode change: a tinted background plus a container with the
 * mode's icon and label. startAnimation sets the icon and text and sizes the container from window
 * insets. After startDelay it plays the background fade-out and the container fade together.
 * Listener classes switch visibility at each animator's start and end, and ModeSwitchEndClearer
 * nulls runningAnimator when the set ends. Insets are read on the first pre-draw and cached in
 * windowInsets for later sizing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.cameralite.capture.overlays.ModeSwitchAnimationOverlayView;

import java.util.Optional;

public final class ModeSwitchAnimationController {
    /**
     * Holds the set started by startAnimation, or null once it has ended; endRunningAnimation acts
     * only while it is non-null.
     */
    public Animator runningAnimator;
    /**
     * ModeSwitchAnimatorListener runs this and resets it to empty when the set ends or is
     * canceled.
     */
    public Optional<Runnable> pendingEndAction;
    private final ModeStringProvider resources;
    public final ModeSwitchAnimationOverlayView overlayView;
    private final int maxAlpha;
    public final int fadeDuration;
    public final int startDelay;
    public final ViewGroup container;
    private final ImageView iconView;
    private final TextView labelView;
    private final int overlayColor;
    private final TraceWrapper tracerFactory;
    public final ModeSwitchLatencyTracker executor;
    public final Animator.AnimatorListener animatorListener;
    public Optional<WindowInsets> windowInsets;

    public ModeSwitchAnimationController(TraceWrapper tracerFactory, TypedArray typedArray, ModeSwitchAnimationOverlayView overlayView, ModeStringProvider resources, ModeSwitchLatencyTracker executor) {
        this.animatorListener = new ModeSwitchAnimatorListener(this);
        this.windowInsets = Optional.empty();
        this.tracerFactory = tracerFactory;
        this.overlayView = overlayView;
        this.resources = resources;
        this.executor = executor;
        // Without a TypedArray the values match the attribute fallbacks: 153 is 0.6 × 255, a 350
        // ms fade and a 400 ms delay.
        if (typedArray == null) {
            this.maxAlpha = 153;
            this.fadeDuration = 350;
            this.startDelay = 400;
            this.overlayColor = NavViewUtils.colorOf(overlayView.getContext(), 2131100147);
        } else {
            int[] styleableIds = OverlayAttributes.styleableIds;
            // Attribute 2 is an opacity fraction, scaled to 0–255 and clamped. For example, 0.6
            // gives 153, and 1.5 gives 382.5, which clamps to 255.
            this.maxAlpha = (int) MathUtil.clamp(typedArray.getFloat(2, 0.6f) * 255.0f, 0.0f, 255.0f);
            this.fadeDuration = typedArray.getInt(1, 350);
            this.startDelay = typedArray.getInt(3, 400);
            this.overlayColor = typedArray.getColor(0, NavViewUtils.colorOf(overlayView.getContext(), 2131100147));
        }
        this.container = (ViewGroup) overlayView.findViewById(2131362401);
        this.iconView = (ImageView) overlayView.findViewById(2131362397);
        this.labelView = (TextView) overlayView.findViewById(2131362403);
        // 4 is View.INVISIBLE. Because the overlay starts invisible, startAnimation returns early
        // until a listener shows it.
        container.setVisibility(4);
        overlayView.setVisibility(4);
    }

    /**
     * The marker constructor puts ViewAnimationUpdater in alpha mode, so this needs a Float
     * animator.
     */
    public static ValueAnimator.AnimatorUpdateListener createAlphaUpdater(View view) {
        return new ViewAnimationUpdater(view, null);
    }

    /**
     * The one-argument constructor selects background-color mode, so this needs an Integer argb
     * animator.
     */
    private static ValueAnimator.AnimatorUpdateListener createDefaultAlphaUpdater(View view) {
        return new ViewAnimationUpdater(view);
    }

    public final void addTrackedListener(Animator animator, Animator.AnimatorListener listener) {
        animator.addListener(tracerFactory.wrapAnimatorListener(listener, "ModeSwitchAnimationOverlayTrace"));
    }

    public final void startAnimation(CameraMode mode) {
        // Returns without touching any view while the overlay is INVISIBLE, as it is after
        // construction or after ModeSwitchFadeListener's end.
        if (overlayView.getVisibility() == 4) {
            return;
        }
        updateModeIcon(mode);
        waitForInsets();
        container.setVisibility(0);
        // Alpha is reset to 1 because ModeSwitchFinishListener leaves the container at alpha 0
        // after the previous run.
        container.setAlpha(1.0f);
        Animator fadeOutAnimator = createFadeOutAnimator();
        Animator containerFadeAnimator = createContainerFadeAnimator();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeOutAnimator, containerFadeAnimator);
        // With the defaults the set waits 400 ms, then both children run for 350 ms, finishing 750
        // ms after start().
        set.setStartDelay((long) startDelay);
        set.addListener(animatorListener);
        trackRunningAnimator(set);
        set.start();
    }

    public final void endRunningAnimation() {
        Animator runningAnimator = this.runningAnimator;
        if (runningAnimator != null) {
            // end() jumps to final values and fires the end listeners, so the visibility listeners
            // and ModeSwitchEndClearer still run.
            runningAnimator.end();
        }
    }

    public final void waitForInsets() {
        if (!windowInsets.isPresent()) {
            overlayView.getViewTreeObserver().addOnPreDrawListener(new OverlayPreDrawListener(this));
        } else {
            updateContainerHeight(windowInsets.get());
        }
    }

    public final void updateContainerHeight(WindowInsets windowInsets) {
        int heightPixels = this.overlayView.getResources().getDisplayMetrics().heightPixels;
        int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
        int topMargin = ((ViewGroup.MarginLayoutParams) ((View) this.overlayView.getParent()).getLayoutParams()).topMargin;
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        // Takes half of the screen height plus the bottom inset, minus the parent's top margin.
        // For example, 2000 px with a 100 px inset and a 50 px margin gives 1050 − 50 = 1000. The
        // parent's layout params must be MarginLayoutParams, or the cast throws.
        layoutParams.height = ((heightPixels + systemWindowInsetBottom) / 2) - topMargin;
        this.container.setLayoutParams(layoutParams);
    }

    public final Animator createFadeInAnimator() {
        // Only alpha changes, from 0 to maxAlpha, in the overlay color; the update listener writes
        // each value as the background color.
        ValueAnimator animator = ValueAnimator.ofArgb(Color.argb(0, Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor)), Color.argb(maxAlpha, Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor)));
        animator.addUpdateListener(createDefaultAlphaUpdater((View) overlayView));
        animator.setDuration((long) fadeDuration);
        addTrackedListener(animator, new ModeSwitchStartListener(this));
        return animator;
    }

    public final Animator createFadeOutAnimator() {
        int argb = Color.argb(0, Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor));
        // The reverse of the fade-in, from maxAlpha down to 0. ModeSwitchFadeListener shows the
        // overlay at the start and makes it INVISIBLE at the end.
        ValueAnimator animator = ValueAnimator.ofArgb(Color.argb(maxAlpha, Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor)), argb);
        animator.addUpdateListener(createDefaultAlphaUpdater((View) overlayView));
        animator.setDuration((long) fadeDuration);
        addTrackedListener(animator, new ModeSwitchFadeListener(this));
        return animator;
    }

    public final Animator createContainerFadeAnimator() {
        // Fades the icon-and-label container from 1 to 0 over the same duration, through the
        // alpha-setting updater.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        animator.addUpdateListener(createAlphaUpdater((View) container));
        animator.setDuration((long) fadeDuration);
        addTrackedListener(animator, new ModeSwitchFinishListener(this));
        return animator;
    }

    public final void updateModeIcon(CameraMode mode) {
        Drawable drawable;
        ImageView iconView = this.iconView;
        ModeStringProvider resources = this.resources;
        CameraMode unspecifiedMode = CameraMode.UNSPECIFIED;
        // Ordinals 1 to 6 each pick a drawable. Any other ordinal, including 0, throws
        // IllegalArgumentException with the mode's number before the icon or label changes.
        switch (mode.ordinal()) {
            case 1:
                drawable = MathUtil.getDrawable(resources.context, 2131231093);
                break;
            case 2:
                drawable = MathUtil.getDrawable(resources.context, 2131230964);
                break;
            case 3:
                drawable = MathUtil.getDrawable(resources.context, 2131230956);
                break;
            case 4:
                drawable = MathUtil.getDrawable(resources.context, 2131230931);
                break;
            case 5:
                drawable = MathUtil.getDrawable(resources.context, 2131230954);
                break;
            case 6:
                drawable = MathUtil.getDrawable(resources.context, 2131230963);
                break;
            default:
                throw new IllegalArgumentException(String.format("The given mode %d is not supported", Integer.valueOf(mode.getNumber())));
        }
        iconView.setImageDrawable(drawable);
        labelView.setText(this.resources.getModeSubtitle(mode));
    }

    public final void trackRunningAnimator(Animator animator) {
        // The clearer is added before the field is set, and it nulls the field when this animator
        // ends.
        addTrackedListener(animator, new ModeSwitchEndClearer(this));
        this.runningAnimator = animator;
    }
}
