/*
 * Also answers two capability questions, focusability and metering-region support.
 * HardwareCam3AController builds one per controller and relies on it for the default AF mode, AF
 * lock frames, exposure compensation and tap-to-meter.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Range;
import android.util.Rational;

import java.util.Locale;
import java.util.Optional;

/**
 * Wraps a CameraCharacteristics2 to turn EV values into compensation indices and touch points into
 * metering requests. The EV step and range are cached on first use, so the characteristics must
 * not change for the life of this object.
 */
final class MeteringHelper {
  private final CameraCharacteristics2 characteristics;
  /**
   * True only when LENS_INFO_MINIMUM_FOCUS_DISTANCE is above 0; a missing key counts as 0.
   */
  public final boolean hasFocusDistance;
  /**
   * Whole-EV bounds rather than index bounds, filled on the first evToIndex call.
   */
  private Optional<Range<Integer>> cachedEvRange;
  private Optional<Rational> cachedEvStep;

  public MeteringHelper(CameraCharacteristics2 characteristics) {
    this.cachedEvRange = Optional.empty();
    this.cachedEvStep = Optional.empty();
    this.characteristics = characteristics;
    this.hasFocusDistance = characteristics.getOrDefault(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0.0f).floatValue() > 0.0f;
  }

  /**
   * Multiplies the index range by the step to get EV bounds, rounds each bound toward zero, then
   * divides an in-range value by the step and rounds it. Example: range [-3,3] with step 1/2 gives
   * EV [-1.5,1.5], cached as [-1,1]; 1.0 returns 2, and 1.4 throws.
   */
  public final int evToIndex(double evValue) {
    Rational step = this.getEvStep();
    if (!this.cachedEvRange.isPresent()) {
      Integer integer;
      integer = 0;
      // A missing range key counts as [0,0], which limits input to EV 0.
      Range<Integer> orDefault = this.characteristics.getOrDefault(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, (Range<Integer>)new Range((Comparable)integer, (Comparable)integer));
      final double lower = orDefault.getLower();
      final double doubleValue = step.doubleValue();
      Double.isNaN(lower);
      final double scaledLower = lower * doubleValue;
      final double upper = orDefault.getUpper();
      final double doubleValue2 = step.doubleValue();
      Double.isNaN(upper);
      final double scaledUpper = upper * doubleValue2;
      double floor;
      double floor2;
      // Round both bounds towards zero.
      if (scaledLower < 0.0) {
        floor = Math.ceil(scaledLower);
      } else {
        floor = Math.floor(scaledLower);
      }
      if (scaledUpper < 0.0) {
        floor2 = Math.ceil(scaledUpper);
      } else {
        floor2 = Math.floor(scaledUpper);
      }
      this.cachedEvRange = Optional.of((Range<Integer>)new Range((Comparable)(int)floor, (Comparable)(int)floor2));
    }
    final Range<Integer> range = this.cachedEvRange.get();
    final Range<Double> range2 = new Range<>((double) range.getLower().intValue(), (double) range.getUpper().intValue());
    final Double value = evValue;
    // Bounds are inclusive. With a zero step the range is [0,0], and 0.0/0.0 is NaN, which
    // Math.round turns into 0.
    if (range2.contains(value)) {
      return (int)Math.round(evValue / this.getEvStep().doubleValue());
    }
    throw new IllegalArgumentException(String.format(Locale.getDefault(), "EvValue %.2f is outside of the range[%d, %d]", value, range.getLower(), range.getUpper()));
  }

  /**
   * rect is the viewfinder, point is the touch in viewfinder coordinates, and rect2 is the target
   * area. The touch is moved into rect2 and wrapped in a square whose side is one tenth of rect2's
   * shorter side.
   */
  public final CameraRequest createMeteringRequest(Rect rect, Point point, Rect rect2, CameraSession cameraSession) {
    final CameraCharacteristics2 characteristics = this.characteristics;
    boolean inBounds;
    if (point.x >= rect.left && point.x <= rect.right && point.y >= rect.top && point.y <= rect.bottom) {
      inBounds = true;
    } else {
      inBounds = false;
    }
    kbg.f(inBounds, "Touch point is out of the viewfinder's bounds.");
    final int sensorOrientation = characteristics.getSensorOrientation();
    final CameraFacing lensFacing = characteristics.getLensFacing();
    final PointF pointF = new PointF(rect.exactCenterX(), rect.exactCenterY());
    final PointF pointF2 = new PointF(rect2.exactCenterX(), rect2.exactCenterY());
    final float scale = (float)Math.max(rect2.width(), rect2.height()) / Math.max(rect.width(), rect.height());
    // Map the touch point from viewfinder coordinates into the target rectangle.
    final Matrix matrix = new Matrix();
    // Order matters: center on the origin, mirror x for front cameras, undo sensor rotation,
    // scale, then move to rect2's center. For example, a 1080x1920 viewfinder and a 4000x3000
    // rect2 give scale 4000/1920, about 2.08, and a touch at the viewfinder center lands on
    // (2000,1500).
    matrix.postTranslate(-pointF.x, -pointF.y);
    if (lensFacing.equals(CameraFacing.FRONT)) {
      matrix.postScale(-1.0f, 1.0f);
    }
    matrix.postRotate((float)(-sensorOrientation));
    matrix.postScale(scale, scale);
    matrix.postTranslate(pointF2.x, pointF2.y);
    final float[] dst = { (float)point.x, (float)point.y };
    matrix.mapPoints(dst);
    final PointF pointF3 = new PointF(dst[0], dst[1]);
    // Half the box side: for a 4000x3000 target, ceil(300)/2 = 150, giving a 300x300 box before
    // clamping to rect2.
    final float mid = (float)Math.ceil(Math.min(rect2.width(), rect2.height()) * 0.1f) / 2.0f;
    final RectF rectF = new RectF(MathUtil.clamp(pointF3.x - mid, (float)rect2.left, (float)rect2.right), MathUtil.clamp(pointF3.y - mid, (float)rect2.top, (float)rect2.bottom), MathUtil.clamp(pointF3.x + mid, (float)rect2.left, (float)rect2.right), MathUtil.clamp(pointF3.y + mid, (float)rect2.top, (float)rect2.bottom));
    // Weight 1000 goes on the one rectangle used for AE and, when the lens can focus, for AF.
    final MeteringRectangle[] rectangles = { new MeteringRectangle(new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom)), 1000) };
    final CameraRequestBuilder builder = cameraSession.newRequestBuilder();
    if (this.hasFocusDistance) {
      // afMode and AF regions are written only for a focusable lens; fixed-focus cameras get AE
      // regions alone.
      Integer afModeAuto = 1;
      final CameraRequestBuilder cameraRequestBuilder = builder;
      ((Camera3ARequestBuilder)cameraRequestBuilder).afMode = afModeAuto;
      ((Camera3ARequestBuilder)cameraRequestBuilder).afRegions = rectangles;
    }
    ((Camera3ARequestBuilder)builder).aeRegions = rectangles;
    return builder.build();
  }

  /**
   * Reads CONTROL_AE_COMPENSATION_STEP once. A missing, zero or non-finite step is cached as
   * Rational.ZERO, which getAeState reports as denominator 1 and evToIndex limits to EV 0.
   */
  public final Rational getEvStep() {
    if (!this.cachedEvStep.isPresent()) {
      final Rational orDefault = this.characteristics.getOrDefault(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, Rational.ZERO);
      if (orDefault.isFinite() && !orDefault.isZero()) {
        this.cachedEvStep = Optional.of(orDefault);
      } else {
        this.cachedEvStep = Optional.of(Rational.ZERO);
      }
    }
    return this.cachedEvStep.get();
  }

  /**
   * True when either AE or AF allows at least one region; a missing key counts as 0.
   */
  public final boolean hasMeteringRegions() {
    return this.characteristics.getOrDefault(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 0) > 0 || this.characteristics.getOrDefault(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0) > 0;
  }
}
