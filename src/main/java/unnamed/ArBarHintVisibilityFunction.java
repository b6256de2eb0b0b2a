/*
 * One function type with two behaviours chosen by mode: mode 0 answers whether the hint may show,
 * and mode 1 hides the hint view.
 */
package unnamed;

import com.belrorix.lenses.camera.arbar.hint.DefaultArBarHintView;

public final class ArBarHintVisibilityFunction extends ArityFunction implements Function0 {
    public final DefaultArBarHintView hintView;
    // 0: tells whether the hint may be shown; 1: hides the hint.
    private int mode;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Returns a Boolean that is true unless HintSettings reports the hint as disabled
                // for the view's context.
                return !HintSettings.isHintDisabled(this.hintView.getContext());
            default:
                // 8 is View.GONE, so the hidden hint also gives up its layout space.
                this.hintView.setVisibility(8);
                return UnitValue2.INSTANCE;
        }
    }

    public ArBarHintVisibilityFunction(DefaultArBarHintView defaultArBarHintView) {
        super(0);
        this.hintView = defaultArBarHintView;
    }

    /**
     * The byte[] argument is never read; it only selects this constructor, which sets mode 1.
     */
    public ArBarHintVisibilityFunction(DefaultArBarHintView defaultArBarHintView, byte[] marker) {
        super(0);
        this.mode = 1;
        this.hintView = defaultArBarHintView;
    }
}
