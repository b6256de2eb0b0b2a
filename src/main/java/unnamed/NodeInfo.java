package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An accessibility node, with the framework node that it wraps in {@link #info}. */
public final class NodeInfo extends AccessibilityNodeInfoCompat {
  public final AccessibilityNodeInfo info;

  public NodeInfo(AccessibilityNodeInfo info) {
    super(info);
    this.info = info;
  }
}
