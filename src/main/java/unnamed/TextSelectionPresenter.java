package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.lens.common.text.selection.ui.TextSelectionViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the words selected on the result image and shows them on the text selection view. The
 * view reports drags (type 2 moves the start handle, 3 the end handle, 4 starts a selection at a
 * word); the selection runs over the words from start to end in reading order, and each change is
 * confirmed to the listener.
 */
public final class TextSelectionPresenter implements SelectionListener, ToggleHandler, Dismissible {
    public final ResultPeerHolder peerHolder;
    public SelectionBuilder resultsProvider;
    public TextSelectionView view;
    /** A touch outside every word clears the selection. */
    public boolean clearOnTouch;
    public Confirmable listener;
    public final List<SelectionItem> selections = new ArrayList<>();
    public kez<SelectionItem> selection = FrameStoreHandle.t();
    public SelectionState selectionState = SelectionState.INACTIVE;
    /** A selection to restore (extras selection_start and selection_end: word indices) once the view is drawn again. */
    public Intent pendingIntent;
    public StartWordPosition start;
    public StartWordPosition end;
    /** The reading order of the result's text, which decides which of overlapping words a touch hits. */
    public WritingDirection writingDirection = WritingDirection.DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT;
    private int startOrder = -1;
    private int endOrder = -1;

    public TextSelectionPresenter(ResultPeerHolder peerHolder) {
        this.peerHolder = peerHolder;
    }

    @Override
    public final boolean isActive() {
        return selectionState == SelectionState.ACTIVE;
    }

    @Override
    public final void deactivate() {
        startOrder = -1;
        endOrder = -1;
        start = null;
        end = null;
        selections.clear();
        selection = FrameStoreHandle.t();
        selectionState = SelectionState.INACTIVE;
        if (view != null) {
            ((TextSelectionViewImpl) view).invalidateLayout();
        }
    }

    /** The view's drawing is stale: a pending selection is restored, and the selection drawn again. */
    @Override
    public final void dismiss() {
        Intent intent = pendingIntent;
        if (intent != null) {
            pendingIntent = null;
            int startOrder = orderOfWord(intent.getIntExtra("selection_start", -1));
            int endOrder = orderOfWord(intent.getIntExtra("selection_end", -1));
            if (startOrder != -1 && endOrder != -1) {
                select(startOrder, endOrder, false);
                return;
            }
        }
        draw();
    }

    @Override
    public final void onSelectionChanged(int start, int end) {
        select(start, end, true);
    }

    @Override
    public final boolean onDrag(int x, int y, int type) {
        SparseArray<SelectionItem> items = resultsProvider.buildAll();
        SelectionBoundsHelper hit = SelectionBoundsHelper.findAt(items, x, y, writingDirection);
        if (hit == null) {
            if (type == 4 && clearOnTouch && isActive()) {
                deactivate();
            }
            return type != 4;
        }
        int order = hit.item.selectionOrder;
        if (type == 2 && isActive()) {
            select(order, endOrder, true);
        } else if (type == 3 && isActive()) {
            select(startOrder, order, true);
        } else {
            select(order, order, true);
        }
        return true;
    }

    /** Selects the items again (a cached selection), from the first to the last in reading order. */
    public final void restoreSelection(kez<SelectionItem> items, boolean confirm, int reason) {
        if (items.isEmpty()) {
            deactivate();
            return;
        }
        int first = Integer.MAX_VALUE;
        int last = Integer.MIN_VALUE;
        for (int i = 0; i < items.size(); i++) {
            first = Math.min(first, items.get(i).selectionOrder);
            last = Math.max(last, items.get(i).selectionOrder);
        }
        select(first, last, confirm);
    }

    /** Selects from one order to another (either way round); the listener hears of a change. */
    private void select(int from, int to, boolean confirm) {
        int newStart = Math.min(from, to);
        int newEnd = Math.max(from, to);
        boolean changed = newStart != startOrder || newEnd != endOrder || !isActive();
        startOrder = newStart;
        endOrder = newEnd;
        SparseArray<StartWordPosition> blocks = peerHolder.peer.selectionController.blockMap;
        start = blocks.get(newStart);
        end = blocks.get(newEnd);
        kez<SelectionItem> items = resultsProvider.buildRange(newStart, newEnd);
        selections.clear();
        selections.addAll(items);
        selection = items;
        selectionState = SelectionState.ACTIVE;
        draw();
        if (changed && confirm && listener != null) {
            listener.confirm();
        }
    }

    private int orderOfWord(int wordIndex) {
        SparseArray<StartWordPosition> blocks = peerHolder.peer.selectionController.blockMap;
        for (int i = 0; i < blocks.size(); i++) {
            if (blocks.valueAt(i).wordIndex == wordIndex) {
                return blocks.keyAt(i);
            }
        }
        return -1;
    }

    /** One highlight a selected word, and the handles at the first and the last of them. */
    private void draw() {
        if (view == null) {
            return;
        }
        TextSelectionViewImpl selectionView = (TextSelectionViewImpl) view;
        selectionView.invalidateLayout();
        selectionView.accessibilityProvider.items = resultsProvider.buildAll();
        if (selections.isEmpty()) {
            return;
        }
        for (SelectionItem item : selections) {
            Rect box = item.boundingBox;
            View highlight = new View(selectionView.getContext());
            highlight.setBackgroundColor(selectionView.selectionColor);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(box.width(), box.height());
            params.leftMargin = box.left;
            params.topMargin = box.top;
            highlight.setLayoutParams(params);
            highlight.setRotation(item.angle);
            selectionView.contentLayer.addView(highlight);
        }
        SelectionItem first = selections.get(0);
        SelectionItem last = selections.get(selections.size() - 1);
        selectionView.startHandle.applyLayout(
                new LayoutState(new RotatedRect(first.boundingBox, first.angle)), 0);
        selectionView.endHandle.applyLayout(
                new LayoutState(new RotatedRect(last.boundingBox, last.angle)), 0);
        selectionView.startHandle.setVisible(true);
        selectionView.endHandle.setVisible(true);
        selectionView.updateExclusionRects();
    }
}
