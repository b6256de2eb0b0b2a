package unnamed;

import android.view.View;

/**
 * An accessibility property of a view that the framework keeps from minSdk on and that older
 * releases keep as a view tag under tagKey; a change is announced with contentChangeType.
 */
abstract class ViewTag {
  final int tagKey;
  final Class type;
  final int contentChangeType;
  final int minSdk;

  ViewTag(int tagKey, Class type, int contentChangeType, int minSdk) {
    this.tagKey = tagKey;
    this.type = type;
    this.contentChangeType = contentChangeType;
    this.minSdk = minSdk;
  }

  /** The property as the framework reads it; called only from minSdk on. */
  public abstract Object getPaneTitle(View view);
}
