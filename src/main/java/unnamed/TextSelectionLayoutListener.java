/*
 * Keeps the controller's ALPHA_8 bitmap matching the view's size and passes each new bitmap to the
 * selection view. It does nothing while the view is missing, hidden or zero-sized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.android.libraries.lens.common.text.selection.ui.TextSelectionViewImpl;

/** Recreates the selection bitmap when the view is laid out with a new size. */
public final class TextSelectionLayoutListener implements View.OnLayoutChangeListener {
  public final TextSelectionController controller;

  public TextSelectionLayoutListener(TextSelectionController controller) {
    this.controller = controller;
  }

  @Override
  public final void onLayoutChange(
      View v1, int l1, int t1, int r1, int b1, int l2, int t2, int r2, int b2) {
    if (controller.view == null
        || controller.view.getVisibility() != View.VISIBLE
        || controller.view.getWidth() == 0
        || controller.view.getHeight() == 0) {
      return;
    }
    // A bitmap is made only when none exists or the size no longer matches. An unchanged size
    // returns early, so the handoff and the needsRedraw handling below run only for a new bitmap.
    if (controller.bitmap == null) {
      controller.bitmap =
          Bitmap.createBitmap(
              controller.view.getWidth(), controller.view.getHeight(), Bitmap.Config.ALPHA_8);
    } else if (controller.bitmap.getWidth() != controller.view.getWidth()
        || controller.bitmap.getHeight() != controller.view.getHeight()) {
      // The old bitmap is recycled before it is replaced, releasing its pixel memory. At one byte
      // per pixel, a 1080 by 600 view needs 648,000 bytes.
      controller.bitmap.recycle();
      controller.bitmap =
          Bitmap.createBitmap(
              controller.view.getWidth(), controller.view.getHeight(), Bitmap.Config.ALPHA_8);
    } else {
      return;
    }
    if (controller.overlay != null) {
      // Hand the new bitmap to the selection view.
      Bitmap bitmap = controller.bitmap;
      TextSelectionView selectionView = ((TextSelectionPresenter) controller.overlay).view;
      bitmap.getWidth();
      bitmap.getHeight();
      TextSelectionViewImpl impl = (TextSelectionViewImpl) selectionView;
      impl.getMeasuredWidth();
      impl.getMeasuredHeight();
      BitmapDrawable drawable = new BitmapDrawable(impl.getResources(), bitmap);
      drawable.setTileModeX(Shader.TileMode.CLAMP);
      drawable.setTileModeY(Shader.TileMode.CLAMP);
      impl.bitmap = bitmap;
      // needsRedraw is consumed here: the overlay is dismissed once and the flag is cleared, so
      // later size changes do not dismiss it again unless the flag is set anew.
      if (controller.needsRedraw) {
        controller.overlay.dismiss();
        controller.needsRedraw = false;
      }
    }
  }
}
