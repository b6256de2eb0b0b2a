package unnamed;

import android.view.View;

/**
 * The tags that a traced click on a view carries: no view holds tags of its own, so every click
 * trace gets the empty root tag and only the tracer's own tags.
 */
public final class TagFunction implements Function4<View, Tag> {
  public static final TagFunction INSTANCE = new TagFunction();

  private TagFunction() {}

  @Override
  public Tag apply(View view) {
    return MutableTrace.ROOT;
  }
}
