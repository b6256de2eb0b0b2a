/*
 * Value type for the slider layout's state. It is built by ParamsBuilder and turned back into a
 * builder with toBuilder, so a copy can be changed and rebuilt. Its fields are public and mutable,
 * and equality, hashing and the text form cover all nine of them. The int modes are codes that
 * toString spells out: zoom slider 1 to 3, EV slider 1 to 2 and zoom adjust state 1 to 4.
 */
package unnamed;

import android.util.Range;

/**
 * View model of the slider layout. It holds the slider values and the modes of the zoom and EV
 * sliders that should be reflected in the UX.
 */
public final class ParamsHolder {

  /**
   * The no-argument constructor leaves the ranges and orientation null, and equals and hashCode
   * dereference them. Such an instance needs those fields set before it is compared or hashed.
   */
  public ParamsHolder() {}

  public ParamsHolder(
      int evComp,
      float zoomFactor,
      Range<Float> zoomFactorRange,
      Range<Integer> evCompRange,
      boolean showSliderButtons,
      DeviceOrientation orientation,
      int zoomSliderMode,
      int evSliderMode,
      int zoomAdjustState) {
    this.evComp = evComp;
    this.zoomFactor = zoomFactor;
    this.zoomFactorRange = zoomFactorRange;
    this.evCompRange = evCompRange;
    this.showZoomSliderButtons = showSliderButtons;
    this.orientation = orientation;
    this.zoomSliderMode = zoomSliderMode;
    this.evSliderMode = evSliderMode;
    this.zoomAdjustState = zoomAdjustState;
  }

  public int evComp;
  public float zoomFactor;
  public Range zoomFactorRange;
  public Range evCompRange;
  public boolean showZoomSliderButtons;
  public DeviceOrientation orientation;
  public int zoomSliderMode;
  public int evSliderMode;
  public int zoomAdjustState;

  public final ParamsBuilder toBuilder() {
    return new ParamsBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParamsHolder) {
      ParamsHolder that = (ParamsHolder) o;
      // Floats are compared by bit pattern, as Float.equals does: two NaN values are equal, while
      // 0.0 and -0.0 differ, which keeps equals consistent with hashCode.
      return (this.evComp == that.evComp)
          && (Float.floatToIntBits(this.zoomFactor) == Float.floatToIntBits(that.zoomFactor))
          && (this.zoomFactorRange.equals(that.zoomFactorRange))
          && (this.evCompRange.equals(that.evCompRange))
          && (this.showZoomSliderButtons == that.showZoomSliderButtons)
          && (this.orientation.equals(that.orientation))
          && this.zoomSliderMode == that.zoomSliderMode
          && this.evSliderMode == that.evSliderMode
          && this.zoomAdjustState == that.zoomAdjustState;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash. The boolean uses 1231 for true and 1237 for false, the same values
    // Boolean.hashCode gives.
    int hashCode = 1;
    hashCode *= 1000003;
    hashCode ^= evComp;
    hashCode *= 1000003;
    hashCode ^= Float.floatToIntBits(zoomFactor);
    hashCode *= 1000003;
    hashCode ^= zoomFactorRange.hashCode();
    hashCode *= 1000003;
    hashCode ^= evCompRange.hashCode();
    hashCode *= 1000003;
    hashCode ^= showZoomSliderButtons ? 1231 : 1237;
    hashCode *= 1000003;
    hashCode ^= orientation.hashCode();
    hashCode *= 1000003;
    hashCode ^= zoomSliderMode;
    hashCode *= 1000003;
    hashCode ^= evSliderMode;
    hashCode *= 1000003;
    hashCode ^= zoomAdjustState;
    return hashCode;
  }

  @Override
  public String toString() {
    int _evComp = evComp;
    float _zoomFactor = zoomFactor;
    Range _zoomFactorRange = zoomFactorRange;
    Range _evCompRange = evCompRange;
    boolean _showSliderButtons = showZoomSliderButtons;
    DeviceOrientation _orientation = orientation;
    String _zoomSliderMode;
    // Codes outside the listed cases, such as 0 from the no-argument constructor, are printed as
    // the text null rather than failing.
    switch (zoomSliderMode) {
      case 1:
        _zoomSliderMode = "GONE";
        break;
      case 2:
        _zoomSliderMode = "BUTTON";
        break;
      case 3:
        _zoomSliderMode = "SLIDER";
        break;
      default:
        _zoomSliderMode = "null";
        break;
    }
    String _evSliderMode;
    switch (evSliderMode) {
      case 1:
        _evSliderMode = "GONE";
        break;
      case 2:
        _evSliderMode = "SLIDER";
        break;
      default:
        _evSliderMode = "null";
        break;
    }
    String _zoomAdjustState;
    // Zoom adjust states run from 1, inactive, to 4, slider adjusting; the presenter treats 3
    // followed by 2 as the end of a pinch.
    switch (zoomAdjustState) {
      case 1:
        _zoomAdjustState = "INACTIVE";
        break;
      case 2:
        _zoomAdjustState = "NOT_ADJUSTING";
        break;
      case 3:
        _zoomAdjustState = "PINCH_TO_ZOOM_ACTIVE";
        break;
      case 4:
        _zoomAdjustState = "SLIDER_ADJUSTING";
        break;
      default:
        _zoomAdjustState = "null";
        break;
    }
    // The output names the type SliderLayoutViewModel, not ParamsHolder. 123 is only the builder's
    // starting capacity, and it grows as needed.
    return new StringBuilder(123)
        .append("SliderLayoutViewModel{")
        .append("evComp=")
        .append(_evComp)
        .append(", ")
        .append("zoomFactor=")
        .append(_zoomFactor)
        .append(", ")
        .append("zoomFactorRange=")
        .append(_zoomFactorRange)
        .append(", ")
        .append("evCompRange=")
        .append(_evCompRange)
        .append(", ")
        .append("showZoomSliderButtons=")
        .append(_showSliderButtons)
        .append(", ")
        .append("orientation=")
        .append(_orientation)
        .append(", ")
        .append("zoomSliderMode=")
        .append(_zoomSliderMode)
        .append(", ")
        .append("evSliderMode=")
        .append(_evSliderMode)
        .append(", ")
        .append("zoomAdjustState=")
        .append(_zoomAdjustState)
        .append("}")
        .toString();
  }
}
