/*
 * Collects tooltip settings and validates them into a TooltipConfig. build requires a nonzero
 * gravity. It rejects a config holding both a container view and a target view, or both a body
 * resource id and literal body text. The checks run on the config after it is constructed, and any
 * failure throws IllegalStateException, so only a valid config is returned.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import java.util.Optional;

public final class TooltipConfigBuilder {

  // 1 = ABOVE, 2 = BELOW, 0 = not set.
  public int gravity;

  private Optional<View> containerView;

  private Optional<Integer> targetViewId;

  public Optional<View> targetView;

  private Optional<Integer> headlineTextResId;

  private Optional<Integer> bodyTextResId;

  public Optional<CharSequence> bodyText;

  private Optional<Uri> animationUri;

  public Optional<Integer> animationJsonResId;

  /**
   * Leaves every Optional field null; only the byte[] constructor initializes them to empty.
   */
  public TooltipConfigBuilder() {}

  // Starts with every optional property empty.
  public TooltipConfigBuilder(byte[] marker) {
    containerView = Optional.empty();
    targetViewId = Optional.empty();
    targetView = Optional.empty();
    headlineTextResId = Optional.empty();
    bodyTextResId = Optional.empty();
    bodyText = Optional.empty();
    animationUri = Optional.empty();
    animationJsonResId = Optional.empty();
  }

  public final TooltipConfig build() {
    // Only gravity is required; each missing name is appended after a leading space. For example,
    // gravity 0 gives "Missing required properties: tooltipGravity".
    String missing = gravity == 0 ? " tooltipGravity" : "";
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    TooltipConfig config =
        new TooltipConfig(
            gravity,
            containerView,
            targetViewId,
            targetView,
            headlineTextResId,
            bodyTextResId,
            bodyText,
            animationUri,
            animationJsonResId);
    // A target view and a container view together are refused, so TooltipView resolves exactly one
    // anchor source.
    if (config.containerView.isPresent() && config.targetView.isPresent()) {
      throw new IllegalStateException(
          "Specify either a target view, or an id inside of a target container but not both");
    }
    // The two body sources are exclusive; TooltipView would otherwise use only the resource id.
    if (config.bodyTextResId.isPresent() && config.bodyText.isPresent()) {
      throw new IllegalStateException(
          "Specify either bodyTextResId (preferred), or bodyText but not both");
    }
    return config;
  }

  public final void setAnimationUri(Uri animationUri) {
    // Optional.of throws NullPointerException for a null uri here, rather than at build.
    this.animationUri = Optional.of(animationUri);
  }

  public final void setBodyTextResId(int bodyTextResId) {
    this.bodyTextResId = Optional.of(bodyTextResId);
  }

  public final void setHeadlineTextResId(int headlineTextResId) {
    this.headlineTextResId = Optional.of(headlineTextResId);
  }
}
