/*
 * Exposes each entry of items as a virtual accessibility node under the host view, so
 * accessibility services can read, focus and hover over them. Node creation reads items and
 * focusedId. performAction updates focusedId and announces changes through
 * sendEventForVirtualView, which setHoveredId also uses. Integer.MIN_VALUE marks no focused or
 * hovered node, and HOST_VIEW_ID requests go to the host view itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.libraries.lens.common.text.selection.ui.TextSelectionViewImpl;

import java.util.ArrayList;
import java.util.List;

public final class SelectionAccessibilityProvider extends AccessibilityNodeProvider {

    /**
     * Keyed by virtual view id; may be null, which every reader treats as no items.
     */
    public SparseArray<SelectionItem> items;
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    /**
     * Integer.MIN_VALUE means no item holds accessibility focus.
     */
    public int focusedId = Integer.MIN_VALUE;
    /**
     * Scratch rectangles, overwritten on each createAccessibilityNodeInfo call.
     */
    private final RectF tmpRectF = new RectF();
    private final Rect tmpRect = new Rect();
    private final Rect tmpVisibleRect = new Rect();
    private final Rect tmpScreenRect = new Rect();
    private int hoveredId = Integer.MIN_VALUE;

    public SelectionAccessibilityProvider(View hostView) {
        this.hostView = hostView;
        this.accessibilityManager =
                (AccessibilityManager)
                        hostView
                                .getContext()
                                .getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    private boolean isFocused(int virtualViewId) {
        return this.focusedId == virtualViewId;
    }

    public final void setHoveredId(int id) {
        // The enter event for the new id goes out before the exit event for the old one. A
        // MIN_VALUE id is skipped, so moving from none to an item sends only an enter.
        int oldHoveredId = hoveredId;
        if (oldHoveredId == id) {
            return;
        }

        hoveredId = id;
        sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendEventForVirtualView(oldHoveredId, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    public final void sendEventForVirtualView(int virtualViewId, int eventType) {
        // Nothing is sent for the no-node id, when accessibility is off, or when the host has no
        // parent to forward the event.
        if (virtualViewId == Integer.MIN_VALUE) {
            return;
        }

        if (!accessibilityManager.isEnabled()) {
            return;
        }

        ViewParent viewParent = hostView.getParent();
        if (viewParent == null) {
            return;
        }

        AccessibilityEvent event;
        SelectionItem selectionItem;

        switch (virtualViewId) {
            case HOST_VIEW_ID:
                event = AccessibilityEvent.obtain(eventType);
                hostView.onInitializeAccessibilityEvent(event);
                break;
            default:
                event = AccessibilityEvent.obtain(eventType);
                event.setEnabled(true);
                event.setClassName(TextSelectionViewImpl.class.getName());
                event.setPackageName(hostView.getContext().getPackageName());
                selectionItem = null;
                // An id missing from items still sends an event, just without a content
                // description.
                if (this.items != null) {
                    selectionItem = this.items.get(virtualViewId);
                }
                if (selectionItem != null) {
                    event.setContentDescription(selectionItem.text);
                }
                event.setSource(hostView, virtualViewId);
                break;
        }

        viewParent.requestSendAccessibilityEvent(hostView, event);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // The host node lists one child per item with non-empty text, using selectionOrder as the
        // child id. Lookups below go through the items key, so the two must agree for a child to
        // resolve.
        if (virtualViewId == HOST_VIEW_ID) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(hostView);
            hostView.onInitializeAccessibilityNodeInfo(node);

            if (this.items != null) {
                for (int i = 0; i < this.items.size(); ++i) {
                    SelectionItem item = items.valueAt(i);
                    if (!TextUtils.isEmpty(item.text)) {
                        node.addChild(this.hostView, item.selectionOrder);
                    }
                }
            }

            return node;
        }

        SelectionItem item = null;

        if (this.items != null) {
            item = this.items.get(virtualViewId);
        }

        // Unknown ids, or a null items array, yield no node.
        if (item == null) {
            return null;
        }

        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(hostView, virtualViewId);
        node.setEnabled(true);
        node.setClassName(TextSelectionViewImpl.class.getName());
        node.setPackageName(hostView.getContext().getPackageName());
        node.setSource(hostView, virtualViewId);
        node.setParent(hostView);

        node.setClickable(true);
        node.addAction(AccessibilityNodeInfo.ACTION_CLICK);

        node.setText(item.text);

        // Only the focused item offers clearing focus; every other item offers taking it.
        if (this.focusedId == virtualViewId) {
            node.setAccessibilityFocused(true);
            node.addAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
        } else {
            node.setAccessibilityFocused(false);
            node.addAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        }

        // The item's bounds fill tmpRect and are reported relative to the host.
        SelectionBoundsHelper.fillBounds(item, tmpRect);
        node.setBoundsInParent(tmpRect);

        // Compute the parent view bounds, in absolute coordinates.
        Matrix m = hostView.getMatrix();
        // The host matrix is chained with each View ancestor's matrix to map the item rectangle;
        // non-View parents add nothing.
        ViewParent vp = hostView.getParent();
        while (vp != null) {
            if (vp instanceof View) {
                m.postConcat(((View) vp).getMatrix());
            }
            vp = vp.getParent();
        }
        tmpRectF.set(tmpRect);
        m.mapRect(tmpRectF);
        tmpRectF.round(tmpVisibleRect);

        // Rect.intersect changes the rect only when the two overlap. An off-screen item therefore
        // keeps its full mapped bounds and is not marked visible.
        hostView.createAccessibilityNodeInfo().getBoundsInScreen(tmpScreenRect);
        if (tmpVisibleRect.intersect(tmpScreenRect)) {
            node.setVisibleToUser(true);
        }
        node.setBoundsInScreen(tmpVisibleRect);

        return node;
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(
            String str, int virtualViewId) {
        // Text search returns an empty list for every query.
        List<AccessibilityNodeInfo> nodes = new ArrayList<>();

        return nodes;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int what) {
        // Any call throws IllegalStateException.
        throw new IllegalStateException("Should not be called");
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        switch (virtualViewId) {
            case HOST_VIEW_ID:
                // Actions on the host are delegated to the host view.
                return hostView.performAccessibilityAction(action, arguments);
            default:
                boolean handled = false;

                switch (action) {
                    case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                        // Taking focus needs accessibility and touch exploration on and the item
                        // not already focused. It replaces focusedId, redraws the host and sends a
                        // focused event.
                        if ((accessibilityManager.isEnabled())
                                && (accessibilityManager.isTouchExplorationEnabled())) {
                            if (!isFocused(virtualViewId)) {
                                handled = true;
                                this.focusedId = virtualViewId;
                                this.hostView.invalidate();
                                sendEventForVirtualView(
                                        virtualViewId,
                                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                            }
                        }
                        break;
                    case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                        // Clearing acts only on the item that holds focus and resets focusedId to
                        // MIN_VALUE.
                        if (isFocused(virtualViewId)) {
                            handled = true;
                            this.focusedId = Integer.MIN_VALUE;
                            this.hostView.invalidate();
                            sendEventForVirtualView(
                                    virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        }
                        break;
                }

                // Any other action, such as click, returns false.
                return handled;
        }
    }
}
