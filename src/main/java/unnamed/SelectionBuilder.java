package unnamed;

import android.util.SparseArray;

/** Converts the controller's text blocks into selection items. */
public final class SelectionBuilder {
  public final TextSelectionController controller;

  public SelectionBuilder(TextSelectionController controller) {
    this.controller = controller;
  }

  /** Builds selection items for the blocks from the first to the last position, inclusive. */
  public final kez<SelectionItem> buildRange(int position1, int position2) {
    // Both ends are included; position1 above position2 yields an empty list. A position missing
    // from blockMap gives null, which fails in buildResult.
    keu results = kez.k();
    for (int i = position1; i <= position2; i++) {
      StartWordPosition startWordPosition = controller.blockMap.get(i);
      results.h(controller.buildResult(startWordPosition, i));
    }
    return results.g();
  }

  /** Builds selection items for all available blocks, keyed by block position. */
  public final SparseArray<SelectionItem> buildAll() {
    // Iterates by index but keys each item by its block position, so gaps between keys are kept.
    var results = new SparseArray<SelectionItem>(controller.blockMap.size());
    for (int i = 0; i < controller.blockMap.size(); i++) {
      final int key = controller.blockMap.keyAt(i);
      results.put(key, controller.buildResult(controller.blockMap.valueAt(i), key));
    }
    return results;
  }
}
