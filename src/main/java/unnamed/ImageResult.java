package unnamed;

import android.net.Uri;

/** Loads a page's image into a view with the set placeholder and error options, and clears it. */
public interface ImageResult {
  ItemConfig DEFAULT_OPTIONS = new ItemConfig(new StyleBuilder(new byte[0]));

  ItemConfig getOptions();

  void setOptions(ItemConfig options);

  void load(Uri uri, UiPageData pageData);

  void clear();
}
