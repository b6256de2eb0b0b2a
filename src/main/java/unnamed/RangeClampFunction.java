package unnamed;

import android.util.Range;

import java.util.function.Function;

/** Clamps the settings' postRawSensitivityBoost value to the provided range. */
public final class RangeClampFunction implements Function<Range<Integer>, Integer> {
  public final PreviewSettings settings;

  public RangeClampFunction(PreviewSettings settings) {
    this.settings = settings;
  }

  @Override
  public Integer apply(Range<Integer> jpegQualityRange) {
    // Forces the boost into the range: with [50, 95], a boost of 100 becomes 95 and 40 becomes
    // 50.
    return jpegQualityRange.clamp(settings.postRawSensitivityBoost);
  }
}
