/*
 * Maps each ColorFilterType to a FilterPreview holding its title, a description value and a
 * bundled asset icon URI. The map is built once in the static initializer with one createPreview
 * call per filter, and TabSelectionListener reads titles from it when a tab is selected. It covers
 * the same seven filters as AvailableColorFilters.availableFilters.
 */
package unnamed;

import android.net.Uri;

public final class FilterPreviewMap {
  public static final kfe<ColorFilterType, FilterPreview>
      filterPreviews;

  private static FilterPreview createPreview(int title, int description, String iconUri) {
    MessageBuilder2 builder = FilterPreview.DEFAULT_INSTANCE.newBuilder();
    // When built is set, copyOnWrite runs and the flag is cleared before the instance is touched;
    // the same check repeats before the second group of writes.
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    FilterPreview filterPreview = (FilterPreview) builder.instance;
    // Each field written also sets its presence bit: 0x1 for the title, 0x2 for the description
    // and 0x4 for the icon, so a finished preview has bitField0 equal to 0x7.
    filterPreview.bitField0 |= 0x1;
    filterPreview.titleResId = title;
    filterPreview.bitField0 |= 0x2;
    filterPreview.descriptionResId = description;

    // The string is round-tripped through Uri.parse and toString before it is stored.
    iconUri = Uri.parse(iconUri).toString();


    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    FilterPreview filterPreview2 = (FilterPreview) builder.instance;
    // Throws NullPointerException when iconUri is null, before the field is written.
    iconUri.getClass();
    filterPreview2.bitField0 |= 0x4;
    filterPreview2.iconUri = iconUri;

    return (FilterPreview) builder.build();
  }

  static {
    // Each filter gets exactly one entry; a tab tagged with a filter that had no entry here would
    // find no title to show.
    kfc builder = kfe.f();
    builder.e(ColorFilterType.OFF,
        createPreview(R.string.filter_name_none_title, 2131951762, "file:///android_asset/nofilter.png"));
    builder.e(ColorFilterType.SEPIA,
            createPreview(R.string.filter_name_sepia_title, 2131951766, "file:///android_asset/sepia.png"));
    builder.e(ColorFilterType.MONO,
            createPreview(R.string.filter_name_bw_title, 2131951758, "file:///android_asset/mono.png"));
    builder.e(ColorFilterType.SOLARIZE,
        createPreview(R.string.filter_name_solarize_title, 2131951768, "file:///android_asset/solarize.png"));
    builder.e(ColorFilterType.NEGATIVE,
            createPreview(R.string.filter_name_negative_title, 2131951760, "file:///android_asset/negative.png"));
    builder.e(ColorFilterType.POSTERIZE,
            createPreview(R.string.filter_name_poster_title, 2131951764, "file:///android_asset/posterize.png"));
    builder.e(ColorFilterType.AQUA,
        createPreview(R.string.filter_name_aqua_title, 2131951755, "file:///android_asset/aqua.png"));
    filterPreviews = builder.b();
  }
}
