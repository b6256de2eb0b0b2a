/*
 * Receives each listen result for the result screen. onSuccess stores the ListenState on the peer
 * and updates the highlight overlay for the highlighted word. It then shows a guidance message for
 * error 2 and refreshes overlay visibility.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Objects;

public final class ModeResultCallback implements FutureCallback<Object> {
    public final ResultFragmentPeer peer;

    public ModeResultCallback(ResultFragmentPeer resultFragmentPeer) {
        this.peer = resultFragmentPeer;
    }

    @Override
    public final void onFailure(Throwable e) {
        kbg.F(e);
    }

    @Override
    public final void onSuccess(Object listenState) {
        ResultFragmentPeer fragmentPeer = this.peer;
        ListenState listenState2 = (ListenState) listenState;
        fragmentPeer.displayState = listenState2;
        if (fragmentPeer.highlightOverlay != null) {
            kao highlighted = listenState2.highlightedWord;
            if (highlighted.b()) {
                ThemedSelectionDrawable v = fragmentPeer.highlightOverlay;
                StartWordPosition word = (StartWordPosition) highlighted.a();
                // The highlight is redrawn only when the word changed or colorsApplied is not 1,
                // so a repeated word that already has its colors applied does not restart the
                // animation.
                if (!Objects.equals(v.shape, word) || v.colorsApplied != 1) {
                    v.shape = word;
                    // A missing word or box falls back to the default instance, so the path is
                    // built from default values instead of failing.
                    RotatedBox b = (word.word != null ? word.word : RenderableWord.DEFAULT_INSTANCE).box;
                    RectF bounds = RotatedBoxes.toRectF(RotatedBoxes.scaleToImage(b != null ? b : RotatedBox.DEFAULT_INSTANCE, v.size));
                    HighlightPathFactory pathBuilder = v.metrics;
                    RotatedBox b2 = (word.word != null ? word.word : RenderableWord.DEFAULT_INSTANCE).box;
                    // The box rotation is converted from radians to degrees for the path.
                    Path path = pathBuilder.createPath(bounds, (float) Math.toDegrees((double) (b2 != null ? b2 : RotatedBox.DEFAULT_INSTANCE).rotation));
                    v.applyThemeColors();
                    v.path = path;
                    v.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    v.animator.addUpdateListener(new SelectionAlphaListener(v));
                    v.animator.addListener(new AnimatorClearListener(v));
                    v.animator.start();
                }
            } else {
                ThemedSelectionDrawable v2 = fragmentPeer.highlightOverlay;
                // With no highlighted word, the overlay is cleared only when colorsApplied is 1.
                if (v2.colorsApplied == 1) {
                    v2.clear();
                }
            }
        }
        // Error 0 throws a NullPointerException, 1 shows nothing, 2 shows the local failure
        // message, and any other value falls through to the visibility update.
        switch (listenState2.error) {
            case 0:
                throw null;
            case 1:
                break;
            case 2:
                fragmentPeer.showGuidanceMessage(R.string.lens_service_fail_local);
                break;
        }
        fragmentPeer.updateOverlayVisibility();
    }
}
