/*
 * Provider over the hint view. Variants 0 and 1 both animate the hint out through
 * animateVisibility(false) and return the unit value. The char[] variant returns a boxed Boolean
 * that is true when ContextUtils.isFeatureEnabled reports false.
 */
package unnamed;

import com.belrorix.lenses.camera.hint.DefaultHintView;

public final class HintVisibilityProvider extends ArityFunction implements ValueProvider {
    public final DefaultHintView hintView;
    private int variant;

    public HintVisibilityProvider(DefaultHintView hintView) {
        super(0);
        this.hintView = hintView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1, which acts the same as variant 0.
     */
    public HintVisibilityProvider(DefaultHintView hintView, byte[] discard) {
        super(0);
        variant = 1;
        this.hintView = hintView;
    }

    /**
     * The char[] argument is ignored; it only selects variant 2.
     */
    public HintVisibilityProvider(DefaultHintView hintView, char[] discard) {
        super(0);
        variant = 2;
        this.hintView = hintView;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                hintView.animateVisibility(false);
                return UnitValue2.INSTANCE;
            case 1:
                hintView.animateVisibility(false);
                return UnitValue2.INSTANCE;
            default:
                // Autoboxing turns the negated flag into a Boolean, the only non-unit result of
                // this provider.
                return !ContextUtils.isFeatureEnabled(hintView.getContext());
        }
    }
}
