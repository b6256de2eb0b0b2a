/*
 * Places the text-actions popup once layout has given it a size, then starts dismissing on outside
 * touches. It takes the union of the on-screen bounds of every selected box and centers the popup
 * over that union. It prefers a spot above the union and falls back to one below. Finally it
 * clamps the popup into the container, minus the top and bottom display offsets.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.RectF;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

final class PositionOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View anchor;
    final ViewGroup popup;
    final TextActionsController controller;
    final ViewGroup container;

    public PositionOnLayoutListener(TextActionsController controller, View anchor, ViewGroup popup, ViewGroup container) {
        this.controller = controller;
        this.anchor = anchor;
        this.popup = popup;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the placement runs only once; later layout passes would otherwise move
        // the popup again.
        this.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Read here because layout has just measured the popup; before layout these sizes would be
        // zero.
        SizeF size = new SizeF(this.popup.getWidth(), this.popup.getHeight());
        Resources resources = this.controller.context.getResources();
        float gap = (float) resources.getDimensionPixelSize(R.dimen.text_actions_popup_gap);
        int displayTopOffset = resources.getDimensionPixelSize(R.dimen.text_actions_popup_display_top_offset);
        int displayBottomOffset = resources.getDimensionPixelSize(R.dimen.text_actions_popup_display_bottom_offset);

        List<RotatedBox> extensions = this.controller.textSelection.extensions;
        // The list must hold at least one box, because get(0) seeds the union and the loop widens
        // it from index 1.
        kbg.e(!extensions.isEmpty());
        RectF bounds = TextActionsController.rotatedBounds(extensions.get(0));
        for (int i = 1; i < extensions.size(); i++) {
            RectF salientBlockBounds = TextActionsController.rotatedBounds(extensions.get(i));
            bounds.left = Math.min(bounds.left, salientBlockBounds.left);
            bounds.top = Math.min(bounds.top, salientBlockBounds.top);
            bounds.right = Math.max(bounds.right, salientBlockBounds.right);
            bounds.bottom = Math.max(bounds.bottom, salientBlockBounds.bottom);
        }

        float popupX = (bounds.centerX() - (size.getWidth() / 2.0f));
        // Above is chosen only if the popup also clears the top offset. With top 300, offset 50,
        // gap 20 and height 100, 300-50-20-100 = 130 is not negative, so y = 300-20-100 = 180.
        // With top 150 the test gives -20, so y becomes bottom + gap.
        float popupY = (bounds.top - (float) displayTopOffset - gap - size.getHeight() >= 0.0f ? (bounds.top - gap - size.getHeight()) : (bounds.bottom + gap));

        RectF popupRect = new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
        popupRect.offsetTo(popupX, popupY);
        RectF expectedBounds = new RectF(0.0f, (float) displayTopOffset, this.container.getWidth(), (float) (this.container.getHeight() - displayBottomOffset));
        // min keeps the far edge inside the area, and max, applied last, pins the near edge, so a
        // popup larger than the area lines up with the left or top edge. Example: container width
        // 1000, popup width 400, x 700 gives min(700, 600) = 600.
        float x = Math.max(Math.min(popupRect.left, expectedBounds.right - popupRect.width()), expectedBounds.left);
        float correctedY = Math.max(Math.min(popupRect.top, expectedBounds.bottom - popupRect.height()), expectedBounds.top);
        RectF correctedRect = new RectF(popupRect);
        correctedRect.offsetTo(x, correctedY);
        // Rounded so the popup lands on whole pixels.
        this.popup.setTranslationX((float) Math.round(correctedRect.left));
        this.popup.setTranslationY((float) Math.round(correctedRect.top));

        ViewGroup viewGroup = this.container;
        TextActionsController textActionsController = this.controller;
        // Installed only after the popup is placed; the tracer wraps the listener under the given
        // name.
        viewGroup.setOnTouchListener(textActionsController.tracer.wrapOnTouchListener(new OutsideTouchListener(textActionsController), "Click Outside Text Actions"));
    }
}
