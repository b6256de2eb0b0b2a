/*
 * Zero-argument function tied to an info card button view, whose action is chosen by the
 * constructor overload used. Each array-typed marker argument only selects a mode and is never
 * stored. invoke then shows or hides the button, hides the button's info card view, or builds a
 * shared stream of the button's view events mapped to results.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;

public final class InfoCardButtonVisibility extends ArityFunction implements Function0 {
    public final DefaultInfoCardButtonView infoCardButton;
    // Selects what invoke() does; set by the constructor variant used
    private int mode;

    public InfoCardButtonVisibility(DefaultInfoCardButtonView infoCardButton) {
        super(0);
        this.infoCardButton = infoCardButton;
    }

    public InfoCardButtonVisibility(DefaultInfoCardButtonView infoCardButton, byte[] marker) {
        super(0);
        this.mode = 1;
        this.infoCardButton = infoCardButton;
    }

    public InfoCardButtonVisibility(DefaultInfoCardButtonView infoCardButton, char[] marker) {
        super(0);
        this.mode = 2;
        this.infoCardButton = infoCardButton;
    }

    public InfoCardButtonVisibility(DefaultInfoCardButtonView infoCardButton, int[] marker) {
        super(0);
        this.mode = 4;
        this.infoCardButton = infoCardButton;
    }

    public InfoCardButtonVisibility(DefaultInfoCardButtonView infoCardButton, short[] marker) {
        super(0);
        this.mode = 3;
        this.infoCardButton = infoCardButton;
    }

    public InfoCardButtonVisibility(DefaultInfoCardButtonView infoCardButton, boolean[] marker) {
        super(0);
        this.mode = 5;
        this.infoCardButton = infoCardButton;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 3 both show the button, and modes 2 and 4 both hide the card view. Mode 1
        // hides the button with GONE, so it also gives up its layout space. Only mode 5 reaches
        // default, and it is the only mode that returns an observable instead of
        // UnitValue2.INSTANCE.
        switch (this.mode) {
            case 0:
                this.infoCardButton.setVisibility(View.VISIBLE);
                return UnitValue2.INSTANCE;
            case 1:
                this.infoCardButton.setVisibility(View.GONE);
                return UnitValue2.INSTANCE;
            case 2:
                DefaultInfoCardButtonView.getInfoCardView(this.infoCardButton).setVisibility(View.GONE);
                return UnitValue2.INSTANCE;
            case 3:
                this.infoCardButton.setVisibility(View.VISIBLE);
                return UnitValue2.INSTANCE;
            case 4:
                DefaultInfoCardButtonView.getInfoCardView(this.infoCardButton).setVisibility(View.GONE);
                return UnitValue2.INSTANCE;
            default:
                // share() lets every subscriber use one ViewEventObservable subscription on the
                // button.
                return new ViewEventObservable(this.infoCardButton).map(ViewEventMappers.toResult).share();
        }
    }
}
