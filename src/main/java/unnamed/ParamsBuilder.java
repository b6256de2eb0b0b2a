/*
 * Collects the slider layout's values and turns them into a ParamsHolder, either from scratch or
 * copied from an existing holder. The boxed fields stay null, and the three int mode fields stay
 * 0, until they are set. build rejects any field in that state, so every field, including the
 * public ranges and modes, must be set first.
 */
package unnamed;

import android.util.Range;

/** Builder for {@link ParamsHolder}. */
public final class ParamsBuilder {
  private Integer evComp;
  private Float zoomFactor;
  public Range zoomFactorRange;
  public Range evCompRange;
  private Boolean showZoomSliderButtons;
  private DeviceOrientation orientation;
  public int zoomSliderMode;
  public int evSliderMode;
  public int zoomAdjustState;

  public ParamsBuilder() {}

  /**
   * Copying from a holder autoboxes its primitive values, so those fields are non-null afterwards.
   * The ranges, orientation and modes carry over as they are, so a holder with a null range or a
   * zero mode still fails build.
   */
  public ParamsBuilder(ParamsHolder source) {
    evComp = source.evComp;
    zoomFactor = source.zoomFactor;
    zoomFactorRange = source.zoomFactorRange;
    evCompRange = source.evCompRange;
    showZoomSliderButtons = source.showZoomSliderButtons;
    orientation = source.orientation;
    zoomSliderMode = source.zoomSliderMode;
    evSliderMode = source.evSliderMode;
    zoomAdjustState = source.zoomAdjustState;
  }

  public final ParamsHolder build() {
    // Each unset field adds its name; with evComp and zoomSliderMode unset, the message ends "
    // evComp zoomSliderMode".
    String missing = "";
    if (evComp == null) {
      missing += " evComp";
    }
    if (zoomFactor == null) {
      missing += " zoomFactor";
    }
    if (zoomFactorRange == null) {
      missing += " zoomFactorRange";
    }
    if (evCompRange == null) {
      missing += " evCompRange";
    }
    if (showZoomSliderButtons == null) {
      missing += " showZoomSliderButtons";
    }
    if (orientation == null) {
      missing += " orientation";
    }
    if (zoomSliderMode == 0) {
      missing += " zoomSliderMode";
    }
    if (evSliderMode == 0) {
      missing += " evSliderMode";
    }
    if (zoomAdjustState == 0) {
      missing += " zoomAdjustState";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ParamsHolder(
        evComp,
        zoomFactor,
        zoomFactorRange,
        evCompRange,
        showZoomSliderButtons,
        orientation,
        zoomSliderMode,
        evSliderMode,
        zoomAdjustState);
  }

  public final void setEvComp(int newEvComp) {
    evComp = newEvComp;
  }

  public final void setOrientation(DeviceOrientation newOrientation) {
    if (newOrientation == null) {
      throw new NullPointerException("Null orientation");
    }
    this.orientation = newOrientation;
  }

  public final void setShowZoomSliderButtons(boolean newShowSliderButtons) {
    showZoomSliderButtons = newShowSliderButtons;
  }

  public final void setZoomFactor(float newZoomFactor) {
    zoomFactor = newZoomFactor;
  }
}
