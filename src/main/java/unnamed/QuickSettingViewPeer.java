/*
 * Renders a quick setting in two forms inside its view: one button for the active setting in the
 * icon container, and labelled rows, one per option, in the label container. bind is the entry
 * point. It returns early when nothing changed, rebuilds the collapsed button only when the active
 * icon or rotation changed, rebuilds the label rows, then shows one container according to state.
 * showIcons and showLabels switch the visible container and record the choice in state, which
 * persists across binds unless the setting type changes. QuickSettingDismissAction clears
 * animation and hides iconHolder when a tooltip is dismissed.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.apps.cameralite.rotation.ui.RotatableTextView;
import com.google.android.apps.cameralite.toplayout.QuickSettingView;

import java.util.List;
import java.util.Optional;

/**
 * UI controller for {@link QuickSettingView}.
 */
public final class QuickSettingViewPeer {
  public static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/toplayout/QuickSettingViewPeer");
  public static final Uri nightModeTooltipUri = Uri.parse("file:///android_asset/night_mode_tooltip.gif");
  public static final Uri hdrModeTooltipUri = Uri.parse("file:///android_asset/hdr_tooltip.gif");
  private final FrameLayout iconContainer;
  private final LinearLayout labelContainer;
  /**
   * Wraps the collapsed active button; replaced whenever bind rebuilds that button, and hidden
   * when a tooltip is dismissed.
   */
  public NightModeCaptureContainer iconHolder;
  public final QuickSettingView view;
  /**
   * Last data passed to bind; null until the first bind, which is how bind detects its first call.
   */
  public QuickSettingIconsData data;
  /**
   * Null until the first bind; bind reads it only when data is non-null, which means bind has
   * already assigned it.
   */
  private Optional<TopLayoutAdjustment> topLayoutAdjustment;
  // 1 = labels shown, 2 = only the active icon shown.
  public int state = 2;
  /**
   * Rotation used by the current children; stored near the end of bind, so the comparison inside
   * bind still sees the previous value.
   */
  private DeviceOrientation rotation = DeviceOrientation.CLOCKWISE_0;
  /**
   * Tooltip currently shown over this setting, if any; bind dismisses it when the setting type
   * changes.
   */
  public Optional<TooltipView> animation = Optional.empty();
  public final CameraEventListener context;
  private final TraceWrapper eventHandler;
  public final TooltipViewFactory dataProvider;
  public final EventPublisher dismissController;
  public final OnboardingDataSource rotationTracker;

  public QuickSettingViewPeer(CameraEventListener context, QuickSettingView view, TraceWrapper eventHandler, TooltipViewFactory dataProvider, EventPublisher dismissController, OnboardingDataSource rotationTracker) {
    this.context = context;
    this.view = view;
    this.eventHandler = eventHandler;
    this.dataProvider = dataProvider;
    this.dismissController = dismissController;
    this.rotationTracker = rotationTracker;
    this.iconContainer = (FrameLayout) view.findViewById(2131362494);
    this.labelContainer = (LinearLayout) view.findViewById(2131362495);
  }

  final void showIcons() {
    this.labelContainer.setVisibility(View.GONE);
    this.iconContainer.setVisibility(View.VISIBLE);
    this.state = 2;
  }

  /**
   * After this only the label container is visible, and state records it so the next bind keeps
   * the same mode.
   */
  final void showLabels() {
    this.labelContainer.setVisibility(View.VISIBLE);
    this.iconContainer.setVisibility(View.GONE);
    this.state = 1;
  }

  /**
   * Overrides the background and color filter set by applyIconStyle, so it has to run after it.
   */
  private final void applyActiveStyle(ImageButton button) {
    button.setBackground(MathUtil.getDrawable(this.view.getContext(), 2131231137));
    button.setColorFilter(NavViewUtils.colorOf(this.view.getContext(), 2131100573));
  }

  /**
   * Sizes the button as a square from one dimension resource, editing existing layout params in
   * place or creating them if absent, then applies the normal background and tint.
   */
  private final void applyIconStyle(ImageButton button) {
    if (button.getLayoutParams() == null) {
      ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(this.view.getResources().getDimensionPixelSize(2131166095), this.view.getResources().getDimensionPixelSize(2131166095));
      button.setLayoutParams(lp);
    } else {
      ViewGroup.LayoutParams lp = button.getLayoutParams();
      lp.height = this.view.getResources().getDimensionPixelSize(2131166095);
      lp.width = this.view.getResources().getDimensionPixelSize(2131166095);
    }
    button.setBackground(MathUtil.getDrawable(this.view.getContext(), 2131231273));
    button.setColorFilter(NavViewUtils.colorOf(this.view.getContext(), 2131100738));
  }

  final void bind(QuickSettingIconsData quickSettingIconsData,
            Optional<TopLayoutAdjustment> adjustment,
            DeviceOrientation rotation) {
    QuickSettingIconsData previousData = this.data;
    // Skips all work when the data, a present adjustment and the rotation all equal those of the
    // last bind; with an empty adjustment the views are rebuilt every time.
    if (previousData != null && previousData.equals(quickSettingIconsData) && this.topLayoutAdjustment.isPresent()) {
      Optional<TopLayoutAdjustment> optional = this.topLayoutAdjustment;
      if (optional.equals(adjustment) && this.rotation.equals(rotation)) {
        return;
      }
    }

    QuickSettingIconsData quickSettingIconsData2 = this.data;
    this.data = quickSettingIconsData;
    this.topLayoutAdjustment = adjustment;

    // The collapsed button is rebuilt on the first bind, when the active icon changed, or when
    // rotation changed; otherwise the existing button and iconHolder are kept.
    if (quickSettingIconsData2 == null || !quickSettingIconsData2.activeSettingIcon.equals(quickSettingIconsData.activeSettingIcon) || this.rotation != rotation) {
      if (this.iconContainer.getChildCount() != 0) {
        this.iconContainer.removeAllViews();
      }

      QuickSettingIcon activeSettingIcon = quickSettingIconsData.activeSettingIcon;
      // The collapsed button's click posts an event carrying the setting type, not the active
      // icon's own click event.
      FlashModeChangedEvent event = new FlashModeChangedEvent(quickSettingIconsData.quickSettingType);

      ImageButton icon = new AppCompatImageButton(this.view.getContext());
      icon.setId(2131362496);
      // A new mutated drawable from the shared constant state gives this button its own instance,
      // so state changes on it do not affect other drawables created from the same icon.
      Drawable newDrawable = activeSettingIcon.drawable.getConstantState().newDrawable().mutate();
      icon.setImageDrawable(newDrawable);
      icon.setContentDescription(activeSettingIcon.contentDescription);
      icon.setVisibility(View.VISIBLE);
      icon.setOnClickListener(this.eventHandler.wrapOnClickListener(new ClickListenerWrapper(event, null), "OnQuickSettingClicked"));
      OrientationUtils.applyRotation(icon, rotation);
      this.applyIconStyle(icon);
      if (activeSettingIcon.shouldHighlightInCollapsed) {
        this.applyActiveStyle(icon);
      }

      this.iconHolder = new NightModeCaptureContainer(icon);
      this.iconContainer.addView(this.iconHolder.container);
    }

    // Label rows are rebuilt on every bind that gets past the early return, since the margin,
    // translucency, rotation or active option may differ.
    if (this.labelContainer.getChildCount() != 0) {
      this.labelContainer.removeAllViews();
    }

    boolean isTranslucent;
    int margin;
    // Without an adjustment, labels get no margin and keep their background.
    if (adjustment.isPresent()) {
      margin = adjustment.get().quickSettingsLabelTopMarginPx;
      isTranslucent = adjustment.get().isQuickSettingsLabelTranslucent;
    } else {
      margin = 0;
      isTranslucent = false;
    }

    List icons = quickSettingIconsData.quickSettingsIcons;
    int count = icons.size();

    for (int i = 0; i < count; ++i) {
      QuickSettingIcon settingIcon = (QuickSettingIcon) icons.get(i);

      LinearLayout container = new LinearLayout(this.view.getContext());
      container.setOrientation(LinearLayout.VERTICAL);
      container.setGravity(Gravity.CENTER);

      ImageButton icon = new AppCompatImageButton(this.view.getContext());
      icon.setId(2131362496);
      Drawable newDrawable = settingIcon.drawable.getConstantState().newDrawable().mutate();
      icon.setImageDrawable(newDrawable);
      icon.setVisibility(View.VISIBLE);
      // The row's icon and text are neither clickable nor announced; the enclosing container takes
      // the click and the content description, so the row acts as one target.
      icon.setClickable(false);
      icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      OrientationUtils.applyRotation(icon, rotation);
      this.applyIconStyle(icon);
      container.addView(icon);

      String text = settingIcon.displayText;
      Context buttonTextContext = this.view.getContext();
      int textSize = this.view.getResources().getDimensionPixelSize(2131166033);
      RotatableTextView textView = new RotatableTextView(buttonTextContext);
      textView.setText(text);
      textView.setId(2131362497);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      textView.orientation = rotation;
      textView.setGravity(Gravity.CENTER);
      textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      textView.setTextAppearance(2132017539);
      textView.setTextColor(NavViewUtils.colorOf(textView.getContext(), 2131100738));

      // -2 is WRAP_CONTENT for both width and height.
      LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(-2, -2);
      // The same margin goes above and below the text, e.g. 8 gives 8px on each side.
      marginParams.setMargins(0, margin, 0, margin);
      textView.setLayoutParams(marginParams);
      if (!isTranslucent) {
        textView.setBackgroundResource(2131231122);
      }

      container.addView(textView);

      container.setOnClickListener(this.eventHandler.wrapOnClickListener(new QuickSettingClickListener(settingIcon), "OnQuickSettingClicked"));
      container.setClickable(true);
      container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      container.setContentDescription(settingIcon.contentDescription);

      // Gives the active style to the row whose icon equals the active icon, using
      // QuickSettingIcon's field-by-field equality.
      if (settingIcon.equals(this.data.activeSettingIcon)) {
        this.applyActiveStyle(icon);
      }

      this.labelContainer.addView(container);
    }

    this.rotation = rotation;

    // On the first bind or a change of setting type, the view returns to the collapsed icon and
    // any shown tooltip is animated away and forgotten; otherwise the mode last chosen by
    // showIcons or showLabels stays.
    if (quickSettingIconsData2 == null || !quickSettingIconsData2.quickSettingType.equals(quickSettingIconsData.quickSettingType)) {
      this.state = 2;
      if (this.animation.isPresent()) {
        this.animation.get().createDismissAnimator().start();
        this.animation = Optional.empty();
      }
    }

    int currentState = this.state;
    // A state of 0 is never valid.
    if (currentState == 0) {
      throw null;
    }
    // State 1 shows the labels; any other non-zero value falls through to the icon.
    if (currentState == 1) {
      this.showLabels();
      return;
    }
    this.showIcons();
  }
}
