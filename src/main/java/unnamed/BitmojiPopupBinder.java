/*
 * Binds a popup view's inflated root. It finds the create button, stores it on the popup view,
 * routes the button's clicks through a converter into the popup's click observer, and sets the
 * title text. The constructor's kind picks the converter and decides whether the title is cleared
 * or filled from a string resource.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.belrorix.lenses.camera.carousel.bitmoji.BitmojiCreateButton;
import com.belrorix.lenses.camera.carousel.bitmoji.DefaultBitmojiPopupView;

public final class BitmojiPopupBinder extends ArityFunction implements Transformer2 {
    public final DefaultBitmojiPopupView popupView;
    /**
     * The single-argument constructor leaves this at 0, and the marker overload sets it to 1.
     */
    private int kind;

    public BitmojiPopupBinder(DefaultBitmojiPopupView popupView) {
        super(1);
        this.popupView = popupView;
    }

    public BitmojiPopupBinder(DefaultBitmojiPopupView popupView, byte[] marker) {
        super(1);
        this.popupView = popupView;
        this.kind = 1;
    }

    /**
     * The argument must be a View that contains both the create button id and the title id.
     */
    @Override
    public final Object transform(Object view) {
        switch (this.kind) {
            case 0: {
                View root = (View) view;
                BitmojiCreateButton createButton = (BitmojiCreateButton) root.findViewById(R.id.bitmoji_create_button);
                this.popupView.createButton = createButton;
                new ClickObservable(createButton).map(ValueConverter.TO_NO_OP_TAG_2).subscribe(this.popupView.clickObserver);
                ((TextView) root.findViewById(R.id.bitmoji_create_title)).setText("");
                return UnitValue2.INSTANCE;
            }
            default: {
                View root = (View) view;
                BitmojiCreateButton createButton = (BitmojiCreateButton) root.findViewById(R.id.bitmoji_create_button);
                this.popupView.createButton = createButton;
                // Unlike kind 0, this branch uses TO_NO_OP_TAG and loads the title through the
                // text view's own Resources.
                new ClickObservable(createButton).map(ValueConverter.TO_NO_OP_TAG).subscribe(this.popupView.clickObserver);
                TextView titleTextView = (TextView) root.findViewById(R.id.bitmoji_create_title);
                titleTextView.setText(titleTextView.getResources().getText(R.string.dynamic_bitmoji_create_popup_text));
                return UnitValue2.INSTANCE;
            }
        }
    }
}
