/*
 * Styles the mode toggle buttons from the material components library and holds the services that
 * the click listeners read, such as eventLogger, controller and selected. applyExtendedButtonStyle
 * and applyFabStyle switch a button between active and inactive colors. updateButtonForMode sets
 * the button's size, shape and padding for a mode and animates its text color. For any mode other
 * than 1, the target text color depends on the background tint left by the style methods, so
 * styling a button before updating its mode decides which color the text animates to.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ModeButtonStyler {
    public final boolean compact;
    public final ClickLogger eventLogger;
    public final LensController controller;
    public final ListenDataService modeState;
    public final TaskRunner taskRunner;
    public final SubscriptionMixin resultModel;
    public final TraceWrapper logger;
    public final ActionHandler viewModel;

    /**
     * Both tints are resolved once in the constructor and reused, so every active button shares
     * the same activeTint object, which updateButtonForMode compares against.
     */
    private final ColorStateList activeTint;
    private final ColorStateList inactiveTint;
    /**
     * Read by ModeButtonClickListener when it sends a SearchTappedEvent; starts false.
     */
    public boolean selected = false;
    private final Context context;
    public final SearchFragment resourceProvider;

    public static final kju TAG = kju.h("com/google/android/libraries/lens/nbu/ui/result/ModeButtonsFragmentPeer");

    public ModeButtonStyler(Context context, SearchFragment fragment, boolean compact, ClickLogger eventLogger, LensController controller, ListenDataService modeState, TaskRunner taskRunner, SubscriptionMixin resultModel, TraceWrapper logger, ActionHandler viewModel) {
        this.context = context;
        this.resourceProvider = fragment;
        this.compact = compact;
        this.eventLogger = eventLogger;
        this.controller = controller;
        this.modeState = modeState;
        this.taskRunner = taskRunner;
        this.resultModel = resultModel;
        this.logger = logger;
        this.viewModel = viewModel;
        ColorStateList active = ato.d(context, R.color.mode_toggle_button_text_active);
        // getClass() makes the constructor fail with a NullPointerException if the color lookup
        // returns null, instead of storing a null tint.
        active.getClass();
        this.activeTint = active;
        ColorStateList inactive = ato.d(context, R.color.icon_tint_inactive);
        inactive.getClass();
        this.inactiveTint = inactive;
    }

    /**
     * Selected buttons get the active icon, text and background tints; unselected ones drop the
     * icon tint and use the inactive text color and tint.
     */
    public final void applyExtendedButtonStyle(ExtendedFloatingActionButton extendedFAB, boolean isSelected) {
        if (isSelected) {
            extendedFAB.setIconTint(ato.d(this.context, R.color.text_and_icon_tint_active));
            extendedFAB.setTextColor(atq.a(this.context, R.color.text_and_icon_tint_active));
            extendedFAB.setBackgroundTintList(this.activeTint);
            return;
        }
        extendedFAB.setIconTint(null);
        extendedFAB.setTextColor(atq.a(this.context, R.color.text_and_icon_tint_inactive));
        extendedFAB.setBackgroundTintList(this.inactiveTint);
    }

    /**
     * Same as applyExtendedButtonStyle but for a plain button without text, so only the image and
     * background tints change.
     */
    public final void applyFabStyle(FloatingActionButton fab, boolean isSelected) {
        if (isSelected) {
            fab.setImageTintList(ato.d(this.context, R.color.text_and_icon_tint_active));
            fab.setBackgroundTintList(this.activeTint);
            return;
        }
        fab.setImageTintList(null);
        fab.setBackgroundTintList(this.inactiveTint);
    }

    /**
     * Mode 1 uses the disabled corner, elevation and padding values and no icon. Any other mode uses
     * the enabled values and the extended button's own icon size and spacing. In both cases the text
     * color animates from its current value to the target.
     */
    public final void updateButtonForMode(ExtendedFloatingActionButton button, int mode) {
        int startColor;
        int mModeButtonText;
        if (mode == 1) {
            button.setIconSize(0);
            button.setIconPadding(0);
            button.setCornerRadius(this.resourceProvider.J().getDimensionPixelSize(R.dimen.disabled_mode_button_corner_radius));
            button.setElevation(this.resourceProvider.J().getDimensionPixelSize(R.dimen.disabled_mode_button_elevation));
            // Horizontal padding goes on left and right, vertical padding on top and bottom.
            button.setPadding(this.resourceProvider.J().getDimensionPixelSize(R.dimen.disabled_mode_button_horizontal_padding), this.resourceProvider.J().getDimensionPixelSize(R.dimen.disabled_mode_button_vertical_padding), this.resourceProvider.J().getDimensionPixelSize(R.dimen.disabled_mode_button_horizontal_padding), this.resourceProvider.J().getDimensionPixelSize(R.dimen.disabled_mode_button_vertical_padding));
            // Read before setTextColor below, so the animation starts from the color the button
            // showed before this call.
            startColor = button.getCurrentTextColor();
            mModeButtonText = this.resourceProvider.J().getColor(R.color.mode_toggle_button_text_disabled);
        }
        else {
            button.setIconSize(this.resourceProvider.J().getDimensionPixelSize(R.dimen.mtrl_extended_fab_icon_size));
            button.setIconPadding(this.resourceProvider.J().getDimensionPixelSize(R.dimen.mtrl_extended_fab_icon_text_spacing));
            button.setCornerRadius(this.resourceProvider.J().getDimensionPixelSize(R.dimen.enabled_mode_button_corner_radius));
            button.setElevation(this.resourceProvider.J().getDimensionPixelSize(R.dimen.enabled_mode_button_elevation));
            // Vertical padding uses the disabled dimension in both branches, so only horizontal
            // padding differs between modes.
            button.setPadding(this.resourceProvider.J().getDimensionPixelSize(R.dimen.enabled_mode_button_horizontal_padding), this.resourceProvider.J().getDimensionPixelSize(R.dimen.disabled_mode_button_vertical_padding), this.resourceProvider.J().getDimensionPixelSize(R.dimen.enabled_mode_button_horizontal_padding), this.resourceProvider.J().getDimensionPixelSize(R.dimen.disabled_mode_button_vertical_padding));
            final int currentTextColor = button.getCurrentTextColor();
            final ColorStateList tintList = button.getBackgroundTintList();
            // A tint equal to activeTint, as set by applyExtendedButtonStyle with isSelected true,
            // picks the active text color; a null or inactive tint picks the inactive one.
            if (tintList != null && tintList.equals(this.activeTint)) {
                mModeButtonText = this.resourceProvider.J().getColor(R.color.text_and_icon_tint_active);
            }
            else {
                mModeButtonText = this.resourceProvider.J().getColor(R.color.text_and_icon_tint_inactive);
            }
            startColor = currentTextColor;
        }
        // The final color is set at once; the animator then runs from startColor to the same
        // target and passes each value to its update listener.
        button.setTextColor(mModeButtonText);
        final ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[] { startColor, mModeButtonText });
        // The duration is an integer resource read from the fragment's resources on each call.
        ofObject.setDuration((long)this.resourceProvider.J().getInteger(17694720));
        ofObject.addUpdateListener(new ButtonTextColorUpdater(button));
        ofObject.start();
        // Only mode 2 extends the button; any other mode shrinks it. Either does nothing when the
        // button is already in that state.
        if (mode == 2) {
            button.extend();
        }
        else {
            button.shrink();
        }
    }
}
