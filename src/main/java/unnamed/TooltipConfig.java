/*
 * Holds the settings that a tooltip view is built from: which side of its anchor it sits on, what
 * it anchors to, which texts it shows and an optional preview. Instances normally come from
 * TooltipConfigBuilder.build, which requires a nonzero gravity and rejects configs that carry both
 * anchors or both body sources. builderBelowView is a shortcut that starts such a builder anchored
 * below a view. equals and hashCode cover all fields in the same order and throw when gravity is
 * 0.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import java.util.Optional;

public final class TooltipConfig {

  // 1 = ABOVE, 2 = BELOW, 0 = not set.
  public int gravity;

  /**
   * Either this container, searched for targetViewId, or targetView directly; the builder rejects
   * a config with both.
   */
  public Optional<View> containerView;

  public Optional<Integer> targetViewId;

  public Optional<View> targetView;

  /**
   * Resource ids are turned into text by TooltipView through the coordinator layout's context.
   */
  public Optional<Integer> headlineTextResId;

  public Optional<Integer> bodyTextResId;

  /**
   * Used by TooltipView only when bodyTextResId is empty.
   */
  public Optional<CharSequence> bodyText;

  /**
   * When present, this takes precedence over animationJsonResId in TooltipView.
   */
  public Optional<Uri> animationUri;

  public Optional<Integer> animationJsonResId;

  public TooltipConfig() {}

  public TooltipConfig(
      int gravity,
      Optional<View> containerView,
      Optional<Integer> targetViewId,
      Optional<View> targetView,
      Optional<Integer> headlineTextResId,
      Optional<Integer> bodyTextResId,
      Optional<CharSequence> bodyText,
      Optional<Uri> animationUri,
      Optional<Integer> animationJsonResId) {
    this.gravity = gravity;
    this.containerView = containerView;
    this.targetViewId = targetViewId;
    this.targetView = targetView;
    this.headlineTextResId = headlineTextResId;
    this.bodyTextResId = bodyTextResId;
    this.bodyText = bodyText;
    this.animationUri = animationUri;
    this.animationJsonResId = animationJsonResId;
  }

  public static TooltipConfigBuilder builderBelowView(View targetView) {
    // The byte[] constructor empties every Optional; gravity is then fixed to 2 (BELOW), so the
    // builder already passes build's gravity check.
    TooltipConfigBuilder builder = new TooltipConfigBuilder(null);
    builder.targetView = Optional.of(targetView);
    builder.gravity = 2;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TooltipConfig) {
      TooltipConfig other = (TooltipConfig) o;
      int gravity = this.gravity;
      int otherGravity = other.gravity;
      // Gravity 0 counts as an unset required value, so the comparison throws NullPointerException
      // instead of returning false.
      if (gravity == 0) {
        throw new NullPointerException();
      }
      return gravity == otherGravity
          && containerView.equals(other.containerView)
          && targetViewId.equals(other.targetViewId)
          && targetView.equals(other.targetView)
          && headlineTextResId.equals(other.headlineTextResId)
          && bodyTextResId.equals(other.bodyTextResId)
          && bodyText.equals(other.bodyText)
          && animationUri.equals(other.animationUri)
          && animationJsonResId.equals(other.animationJsonResId);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int gravity = this.gravity;
    if (gravity == 0) {
      throw new NullPointerException();
    }
    // Each step multiplies the running hash by 1000003 and XORs in the next field, starting from
    // gravity, in the same order that equals compares them.
    return ((((((((gravity ^ 1000003) * 1000003 ^ containerView.hashCode()) * 1000003
                                    ^ targetViewId.hashCode())
                                * 1000003
                            ^ targetView.hashCode())
                        * 1000003
                    ^ headlineTextResId.hashCode())
                * 1000003
            ^ bodyTextResId.hashCode())
        * 1000003
        ^ bodyText.hashCode())
        * 1000003
        ^ animationUri.hashCode())
        * 1000003
        ^ animationJsonResId.hashCode();
  }

  @Override
  public final String toString() {
    String gravityName;
    // Any value other than 1 or 2, including 0, prints as null.
    switch (gravity) {
      case 1:
        gravityName = "ABOVE";
        break;
      case 2:
        gravityName = "BELOW";
        break;
      default:
        gravityName = "null";
        break;
    }
    return "TooltipConfig{tooltipGravity=" + gravityName
        + ", containerView=" + containerView
        + ", targetViewId=" + targetViewId
        + ", targetView=" + targetView
        + ", headlineTextResId=" + headlineTextResId
        + ", bodyTextResId=" + bodyTextResId
        + ", bodyText=" + bodyText
        + ", animationUri=" + animationUri
        + ", animationJsonResId=" + animationJsonResId
        + "}";
  }
}
