/*
 * Wires a TextSelectionViewImpl to a new TextSelectionPresenter, copying touch, haptics, magnifier
 * and initial selection settings onto the view, and turns the text blocks in blockMap into
 * SelectionItems. The presenter pulls items through a SelectionBuilder, which calls buildResult()
 * with each block and its key. That key becomes the item's selectionOrder, which getTextBlocks()
 * later uses to map the presenter's selections back to their blocks. TextSelectionLayoutListener
 * maintains the shared bitmap and the needsRedraw flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;

import com.google.android.libraries.lens.common.text.selection.ui.TextSelectionViewImpl;

import java.util.UUID;

/** Connects a text selection view to its presenter and builds selection items from text blocks. */
public final class TextSelectionController {

  public final TextSelectionViewImpl view;
  public final ToggleHandler presenter;
  /**
   * Image rectangle in view coordinates. buildResult() scales each word box to its size and shifts
   * by its left and top, so it must be non-null before any item is built.
   */
  public Rect bounds;
  public Bitmap bitmap;
  public final SparseArray<StartWordPosition> blockMap =
      new SparseArray<StartWordPosition>();
  /**
   * TextSelectionLayoutListener reads this and clears it; while it is true, handing over a new
   * bitmap also dismisses the overlay.
   */
  public boolean needsRedraw;
  public Dismissible overlay;
  public kez<SelectionItem> cachedResults;

  public TextSelectionController(
      ResultPeerHolder resultPeerHolder,
      Confirmable listener,
      SelectionSettings selectionConfig,
      TextSelectionViewImpl textSelectionView) {
    view = textSelectionView;
    // Recreates the selection bitmap whenever the view's size changes.
    view.addOnLayoutChangeListener(new TextSelectionLayoutListener(this));

    SelectionBuilder builder = new SelectionBuilder(TextSelectionController.this);

    TextSelectionPresenter selectionPresenter =
        new TextSelectionPresenter(resultPeerHolder);
    overlay = selectionPresenter;
    textSelectionView.selectionListener = selectionPresenter;
    presenter = selectionPresenter;
    kbg.p(selectionPresenter.resultsProvider == null);
    selectionPresenter.resultsProvider = builder;
    kbg.p(selectionPresenter.view == null);
    // The view must be set on the presenter before the assignments below, which all read it back
    // through the presenter.
    selectionPresenter.view = textSelectionView;
    ((TextSelectionViewImpl) ((TextSelectionPresenter) presenter).view).clearOnTouch = selectionConfig.clearOnTouch;
    ((TextSelectionViewImpl) ((TextSelectionPresenter) presenter).view).hapticsEnabled = selectionConfig.hapticsEnabled;
    ((TextSelectionViewImpl) ((TextSelectionPresenter) presenter).view)
        .touchOffsetX = selectionConfig.touchOffsetX;
    ((TextSelectionViewImpl) ((TextSelectionPresenter) presenter).view)
        .touchOffsetY = selectionConfig.touchOffsetY;
    if (selectionConfig.showMagnifier) {
      ((TextSelectionViewImpl) ((TextSelectionPresenter) presenter).view)
          .magnifierLayer
          .setVisibility(View.VISIBLE);
    } else {
      ((TextSelectionViewImpl) ((TextSelectionPresenter) presenter).view)
          .magnifierLayer
          .setVisibility(View.GONE);
    }
    // Default to an empty list if there are no initial selection results.
    ((TextSelectionViewImpl) ((TextSelectionPresenter) presenter).view)
        .cycleValues
        .clear();
    if (selectionConfig.hasInitialSelection) {
      ((TextSelectionViewImpl) ((TextSelectionPresenter) presenter).view)
          .cycleValues
          .addAll(selectionConfig.initialSelection);
    }
    ((TextSelectionPresenter) presenter).clearOnTouch =
        selectionConfig.clearOnTouch;
    ((TextSelectionPresenter) presenter).listener =
        listener;
  }

  public final SelectionItem buildResult(StartWordPosition original, int id) {
    // A missing word or box falls back to the default instance rather than failing, so a block
    // without geometry still yields an item.
    final RenderableWord word = original.word != null ? original.word : RenderableWord.DEFAULT_INSTANCE;
    final RotatedBox box = word.box != null ? word.box : RotatedBox.DEFAULT_INSTANCE;
    RectF rect = RotatedBoxes.toRectF(RotatedBoxes.scaleToImage(box, new Size(bounds.width(), bounds.height())));
    // sort() swaps edges where needed so left is at most right and top at most bottom, keeping the
    // integer rectangle below well formed.
    rect.sort();

    final int offsetX = bounds.left;
    final int offsetY = bounds.top;

    SelectionItemBuilder itemBuilder = new SelectionItemBuilder();
    // The random id, empty text, angle 0 and order -1 are placeholders that the setters below
    // overwrite. The final id is the block key in hex, so key 26 gives 1a.
    itemBuilder.setId("R" + UUID.randomUUID());
    itemBuilder.setText("");
    itemBuilder.textSeparator = "";
    itemBuilder.setAngle(0);
    itemBuilder.setSelectionOrder(-1);
    itemBuilder.setId(Integer.toHexString(id));
    // Example: bounds (10, 20, 110, 220) gives a 100 by 200 image size, and a scaled rect (5.7,
    // 8.2, 40.9, 30.0) is truncated and shifted to Rect(15, 28, 50, 50).
    itemBuilder.boundingBox =
        new Rect(
            (int) rect.left + offsetX,
            (int) rect.top + offsetY,
            (int) rect.right + offsetX,
            (int) rect.bottom + offsetY);
    // box.rotation is converted from radians to degrees, so a rotation of PI/2 gives an angle of
    // 90.
    itemBuilder.setAngle((float) Math.toDegrees(box.rotation));
    itemBuilder.setSelectionOrder(id);
    // word.text has no default; if it is null, the check below fails with the message Missing
    // required properties: text.
    itemBuilder.setText(word.text);

    // Every property of the item is required.
    String missing = "";
    // Each absent name is appended with a leading space, so the message lists every missing
    // property at once rather than stopping at the first.
    if (itemBuilder.id == null) {
      missing = " id";
    }
    if (itemBuilder.text == null) {
      missing = missing.concat(" text");
    }
    if (itemBuilder.textSeparator == null) {
      missing = missing.concat(" textSeparator");
    }
    if (itemBuilder.boundingBox == null) {
      missing = missing.concat(" boundingBox");
    }
    if (itemBuilder.angle == null) {
      missing = missing.concat(" angle");
    }
    if (itemBuilder.selectionOrder == null) {
      missing = missing.concat(" selectionOrder");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    SelectionItem item =
        new SelectionItem(
            itemBuilder.id,
            itemBuilder.text,
            itemBuilder.textSeparator,
            itemBuilder.boundingBox,
            itemBuilder.angle.floatValue(),
            itemBuilder.selectionOrder.intValue());
    kbg.p(!TextUtils.isEmpty(item.id));
    kbg.p(item.selectionOrder != -1);
    return item;
  }

  /** Returns the text blocks of the currently selected items. */
  public final kez<StartWordPosition> getTextBlocks() {
    keu results = kez.k();
    // buildResult() set each selected item's selectionOrder to its block key, so the lookup
    // returns the originating block. blockMap.get() returns null for a key that is no longer
    // present.
    final var selections = ((TextSelectionPresenter) presenter).selections;
    final int size = selections.size();
    for (int i = 0; i < size; i++) {
      final SelectionItem result = (SelectionItem) selections.get(i);
      results.h(blockMap.get(result.selectionOrder));
    }
    return results.g();
  }

  public final SelectionState getSelectionState() {
    return ((TextSelectionPresenter) presenter).selectionState;
  }
}
