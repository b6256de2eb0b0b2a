package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/** The accessibility actions that the app removes from or adds to a {@link NodeInfo}. */
public final class NodeAction {
  public static final AccessibilityActionCompat ACTION_CLICK = AccessibilityActionCompat.ACTION_CLICK;

  private NodeAction() {}
}
