/*
 * Static helpers for night mode: building a processing-state capture request, rounding to
 * hundredths, and blending ARGB colors. buildProcessingRequest fills a builder made from the
 * default request. interpolateColor converts the RGB channels to linear light with the sRGB
 * transfer functions before interpolating them, and interpolates alpha directly.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.HashMap;

public final class NightModeUtils {

  public NightModeUtils() {
    new ArrayMap<>();
    new HashMap<>();
  }

  public static NightModeCaptureRequest buildProcessingRequest(
       boolean captureRawInput, float gainDeficit) {
    MessageBuilder2 builder2 = NightModeCaptureRequest.DEFAULT_INSTANCE.createBuilder();
    // The same isBuilt check repeats before the state write, and the later writes reuse the
    // instance read back after it.
    if (builder2.isBuilt) {
      builder2.copyOnWrite();
      builder2.isBuilt = false;
    }
    NightModeCaptureRequest request = (NightModeCaptureRequest) builder2.instance;
    int bitField0 = request.bitField0 | 1;
    request.bitField0 = bitField0;
    request.enabled = true;

    NightModeCaptureState state = NightModeCaptureState.PROCESSING;
    if (builder2.isBuilt) {
      builder2.copyOnWrite();
      builder2.isBuilt = false;
    }
    request = (NightModeCaptureRequest) builder2.instance;
    request.state = state.number;
    request.bitField0 |= 2;

    // exposureNanos is not set here, so bit 8 stays clear and the field keeps its default.
    request.bitField0 |= 4;
    request.usesRawInput = captureRawInput;

    request.bitField0 |= 16;
    request.gainDeficit = gainDeficit;

    return (NightModeCaptureRequest) builder2.build();
  }

  public static float roundToHundredths(float value) {
    // Math.round rounds halves up. For example, 1.234 scales to 123.4, rounds to 123 and returns
    // 1.23.
    return Math.round(value * 100.0f) / 100.0f;
  }

  // Blends two ARGB colors, interpolating the color channels in linear light.
  public static int interpolateColor(float fraction, int startValue, int endValue) {
    // Equal colors return unchanged, skipping the conversions and any rounding they would add.
    if (startValue == endValue) {
      return startValue;
    }
    float startA = ((startValue >> 24) & 255) / 255.0f;
    float startR = srgbToLinear(((startValue >> 16) & 255) / 255.0f);
    float startG = srgbToLinear(((startValue >> 8) & 255) / 255.0f);
    float startB = srgbToLinear((startValue & 255) / 255.0f);
    float endR = srgbToLinear(((endValue >> 16) & 255) / 255.0f);
    float endG = srgbToLinear(((endValue >> 8) & 255) / 255.0f);
    float endB = srgbToLinear((endValue & 255) / 255.0f);
    float blendR = linearToSrgb(startR + (endR - startR) * fraction);
    float blendG = linearToSrgb(startG + (endG - startG) * fraction);
    float blendB = linearToSrgb(startB + (endB - startB) * fraction);
    // Alpha skips the transfer curve. For example, fraction 0.5 from alpha 255 to 0 gives 127.5 /
    // 255, which rounds to 128.
    float blendA = startA + fraction * (((endValue >> 24) & 255) / 255.0f - startA);
    // Each channel is rounded back to 0..255 and packed as A, R, G, B from the high byte down.
    return Math.round(blendA * 255.0f) << 24 | (Math.round(blendR * 255.0f) << 16) | (Math.round(blendG * 255.0f) << 8) | Math.round(blendB * 255.0f);
  }

  private static float srgbToLinear(float f) {
    // sRGB decoding: values at or below 0.04045 use the linear segment, others the 2.4 power
    // curve. For example, 0.5 maps to about 0.214.
    return (f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d));
  }

  private static float linearToSrgb(float f) {
    // Inverse of srgbToLinear: below 0.0031308 it scales by 12.92, otherwise it computes 1.055 *
    // f^(1/2.4) - 0.055, so 0.214 maps back to about 0.5.
    return (f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d) + -0.054999999701976776d));
  }
}
