/*
 * Zero-argument provider bound to a bitmoji popup view. The constructor that is used decides what
 * invoke returns: either a new AnimatedViewSwitcher around the view, or the view's eventStream.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.bitmoji.DefaultBitmojiPopupView;

public final class BitmojiPopupProvider2 extends ArityFunction implements ValueProvider {
    public final DefaultBitmojiPopupView popupView;
    private int variant;

    public BitmojiPopupProvider2(DefaultBitmojiPopupView popupView) {
        super(0);
        this.popupView = popupView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1, so invoke returns
     * popupView.eventStream instead of a switcher.
     */
    public BitmojiPopupProvider2(DefaultBitmojiPopupView popupView, byte[] discard) {
        super(0);
        variant = 1;
        this.popupView = popupView;
    }

    @Override
  public final Object invoke() {
        switch (variant) {
            case 0:
                return new AnimatedViewSwitcher(popupView);
            default:
                return popupView.eventStream;
        }
    }
}
