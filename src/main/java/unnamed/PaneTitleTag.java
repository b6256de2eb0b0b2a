package unnamed;

import android.view.View;

/**
 * Reads the accessibility pane title of a view.
 */
final class PaneTitleTag extends ViewTag {

  public PaneTitleTag(Class type) {
    super(R.id.tiktok_pane_title, type, 8, 28);
  }

  @Override
  public final Object getPaneTitle(View view) {
    return view.getAccessibilityPaneTitle();
  }
}
