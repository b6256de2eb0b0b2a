/*
 * Gives the zoom slider an accessibility description, built each time node info is requested. It
 * maps the slider's current progress through the holder's current range and formats it as the zoom
 * label, so the description follows the slider's position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class ZoomAccessibilityDelegate extends View.AccessibilityDelegate {
    final SliderLayoutViewHolder viewHolder;

    public ZoomAccessibilityDelegate(SliderLayoutViewHolder sliderLayoutViewHolder) {
        this.viewHolder = sliderLayoutViewHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        Context context = viewHolder.sliderView.getContext();
        SliderLayoutViewHolder sliderLayoutViewHolder = viewHolder;
        accessibilityNodeInfo.setContentDescription(context.getString(R.string.zoom_level, new Object[]{viewHolder.formatZoomLabel(SliderLayoutViewHolder.progressToZoom(sliderLayoutViewHolder.zoomSlider.getProgress(), sliderLayoutViewHolder.zoomFactorRange))}));
    }
}
