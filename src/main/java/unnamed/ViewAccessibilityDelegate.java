/*
 * The two final overrides route AndroidX's hooks to methods a subclass can override: event
 * requests pass straight through, and node info is first wrapped in a NodeInfo. A hook left alone
 * calls the AndroidX default.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An accessibility delegate whose hooks take the app's node type; unchanged hooks keep the default. */
public class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
  public boolean onRequestSendEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
    return super.onRequestSendAccessibilityEvent(viewGroup, view, event);
  }

  public void onInitializeNodeInfo(View view, NodeInfo nodeInfo) {
    super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
    return onRequestSendEvent(viewGroup, view, event);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
    // Each call wraps the unwrapped platform node in a fresh NodeInfo.
    onInitializeNodeInfo(view, new NodeInfo(info.unwrap()));
  }
}
