/*
 * Static helpers for the Lens flow: turning Language tags into a Locale or language code, reading
 * a translation status, unwrapping Unwrappable values, and dropping bundled lenses from a carousel
 * configuration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LensUtils {
  public LensUtils() {
    // Metric field definitions; the created objects are not kept.
    MetricField.stringField("camera_id");
    MetricField[] fields = {MetricField.stringField("camera_id")};
    new MetricDefinition("/pck/frameserver/frameserver_open_durations_ns", fields);
    MetricField.stringField("camera_id");
    MetricField.intField("stream_count");
    MetricField.intField("parameter_count");
    MetricField.intField("burst_size");
    new MetricField<>("repeating", Boolean.class);
    MetricField.stringField("camera_id");
    MetricField.stringField("type");
    MetricField.intField("format");
    MetricField.intField("width");
    MetricField.intField("height");
    MetricField.intField("capacity");
    MetricField.intField("width");
    MetricField.intField("height");
    MetricField.intField("format");
    MetricField.intField("width");
    MetricField.intField("height");
    MetricField.intField("format");
  }

  public static boolean isSameLanguageState(int translationStatus) {
    // Status 2 is the code LensResult.toString prints as SAME_LANGUAGE.
    return translationStatus == 2;
  }

  public static Locale toLocale(Language language) {
    // forLanguageTag does not throw on an ill-formed tag; it ignores the first ill-formed subtag
    // and everything after it.
    return Locale.forLanguageTag(language.languageTag);
  }

  public static String getLanguageCode(Language language) {
    // For example, zh-Hant-TW gives zh.
    return toLocale(language).getLanguage();
  }

  public static <TOut, TIn extends Unwrappable<TOut>> TOut getResult(TIn in) {
    // Returns the value field of what unwrap gives, so unwrap must not return null.
    return in.unwrap().value;
  }

  public static <TOut, TIn extends Unwrappable<TOut>> List<TOut> getResults(List<TIn> in) {
    // Presized to the input, and the output keeps the input order.
    List<TOut> r = new ArrayList<>(in.size());
    for (int i = 0; i < in.size(); i++) {
      r.add(getResult(in.get(i)));
    }
    return r;
  }
  /** The carousel without the lenses of the bundled source, on both sides of the selection. */
  public static ConfigurableBase dropBundled(ConfigurableBase carousel) {
    List<LensRequest> right = new ArrayList<>();
    List<LensRequest> left = new ArrayList<>();
    for (LensRequest lens : carousel.getExcludes()) {
      // Bundled lenses are matched by reference (!=), not by equals. Excludes go into the list
      // named right and includes into left, and both are passed in that order to every constructor
      // below.
      if (lens.options != LensBundleSource.BUNDLED_SOURCE) {
        right.add(lens);
      }
    }
    for (LensRequest lens : carousel.getIncludes()) {
      if (lens.options != LensBundleSource.BUNDLED_SOURCE) {
        left.add(lens);
      }
    }
    if (carousel instanceof SpecA) {
      SpecA spec = (SpecA) carousel;
      return new SpecA(spec.target, right, left, spec.customActions, spec.cameraFacing, spec.tag);
    }
    if (carousel instanceof WithSelectedCustomAction) {
      WithSelectedCustomAction spec = (WithSelectedCustomAction) carousel;
      return new WithSelectedCustomAction(spec.actionId, right, left, spec.customActions, spec.cameraFacing, spec.tag);
    }
    // A carousel that is neither SpecA nor WithSelectedCustomAction must be a DescriptorSubtype,
    // or this cast throws ClassCastException.
    DescriptorSubtype spec = (DescriptorSubtype) carousel;
    return new DescriptorSubtype(right, left, spec.customActions, spec.source, spec.tag);
  }
}
