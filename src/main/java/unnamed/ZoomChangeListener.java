/*
 * Keeps the selection view in step with zoom changes on a ResultImagePeer. It scales and scrolls
 * that view toward the new zoom focus and announces a content change for accessibility. It then
 * copies the zoom view's actual scale and scroll into the selection view, and logs a click when
 * the user caused the zoom. A null new value is ignored.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import com.google.android.libraries.lens.common.text.selection.ui.TextSelectionViewImpl;

public final class ZoomChangeListener implements ValueChangeListener {
    public final ResultImagePeer peer;

    public ZoomChangeListener(ResultImagePeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onChanged(Object oldValue, Object newValue) {
        ResultImagePeer peer = this.peer;
        if (newValue != null) {
            ZoomState zoomInfo = (ZoomState) newValue;
            float scaleValue = zoomInfo.scale;
            float focusX = zoomInfo.focusX;
            float focusY = zoomInfo.focusY;
            peer.selectionView.setScaleX(scaleValue);
            peer.selectionView.setScaleY(scaleValue);

            int container1X = peer.layout2.getWidth();
            int container1Y = peer.layout2.getHeight();

            // Scroll is (2 * focus + size) / (2 * scale) - size / 2, where size / 2 is integer
            // division; e.g. focusX 100, width 400 and scale 2 give 600 / 4 - 200 = -50.
            float scrollX = (((2.0f * focusX) + container1X) / (scaleValue * 2.0f)) - (container1X / 2);
            float scrollY = (((focusY * 2.0f) + container1Y) / (scaleValue * 2.0f)) - (container1Y / 2);
            PointF scrollPos = new PointF(scrollX, scrollY);

            // The int casts truncate toward zero.
            peer.selectionView.scrollTo((int) scrollPos.x, (int) scrollPos.y);

            TextSelectionPresenter presenter = (TextSelectionPresenter) peer.selectionController.presenter;

            ViewHost viewHost = (TextSelectionViewImpl) presenter.view;

            ((TextSelectionViewImpl) viewHost).accessibilityProvider.sendEventForVirtualView(-1,
                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);

            // Notify the View of scale changes.
            float scale2 = presenter.peerHolder.peer.zoomView.getZoom();

            // Scale and translation come from the zoom view itself rather than zoomInfo, so the
            // selection view matches the zoom the view actually holds.
            ResultPeerHolder holder = presenter.peerHolder;
            PointF scrollPos2 = new PointF(holder.peer.zoomView.getScrollX(), holder.peer.zoomView.getScrollY());

            TextSelectionViewImpl mutableViewHost = (TextSelectionViewImpl) viewHost;
            mutableViewHost.currentScale = scale2;
            mutableViewHost.translation.set(scrollPos2);
            mutableViewHost.applyScale(scale2);

            Files<RectF> blah = mutableViewHost.optionalBounds;
            mutableViewHost.setClipToOutline(false);
            mutableViewHost.updateExclusionRects();

            // Only zooms flagged byUser are logged, with event type 12; other zooms skip logging.
            if (zoomInfo.byUser) {
                ClickLogger host = peer.host;

                lhm builder = (lhm) LogRequest.DEFAULT_INSTANCE.m();
                if (builder.c) {
                    builder.p();
                    builder.c = false;
                }
                LogRequest clickRequest = (LogRequest) builder.b;
                clickRequest.eventType = 12;
                clickRequest.bitField0 |= 1;

                ClickEventFactory clickEventFactory = ClickEvents.fromBuilder(builder);

                ImageView imageView2 = peer.imageView;
                imageView2.getClass();

                host.log(clickEventFactory, imageView2);
            }
        }
    }
}
