/*
 * Provider over the start button view with three variants chosen by the constructor. Variant 0
 * builds a blue background gradient, the byte[] variant a green one, and the char[] variant a
 * shared click stream. Both gradient variants resolve colours from the view's context and pass
 * them, with backgroundImage, to DefaultStartButtonView.buildGradient.
 */
package unnamed;

import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView;

public final class StartButtonGradientProvider extends ArityFunction implements ValueProvider {
    public final DefaultStartButtonView buttonView;
    private int variant;

    public StartButtonGradientProvider(DefaultStartButtonView buttonView) {
        super(0);
        this.buttonView = buttonView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public StartButtonGradientProvider(DefaultStartButtonView buttonView, byte[] discard) {
        super(0);
        variant = 1;
        this.buttonView = buttonView;
    }

    /**
     * The char[] argument is ignored; it only selects variant 2.
     */
    public StartButtonGradientProvider(DefaultStartButtonView buttonView, char[] discard) {
        super(0);
        variant = 2;
        this.buttonView = buttonView;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                DefaultStartButtonView view = buttonView;
                // v11_blue is passed as the start colour and v11_primary_blue as the end colour;
                // swapping them reverses the gradient.
                int startColor = NavViewUtils.colorOf(view.getContext(), R.color.v11_blue);
                int endColor = NavViewUtils.colorOf(buttonView.getContext(), R.color.v11_primary_blue);
                return DefaultStartButtonView.buildGradient(view.backgroundImage, startColor, endColor);
            }
            case 1: {
                DefaultStartButtonView view = buttonView;
                // v11_green is the start colour and v11_primary_green the end colour, in the same
                // order as the blue variant.
                int startColor = NavViewUtils.colorOf(view.getContext(), R.color.v11_green);
                int endColor = NavViewUtils.colorOf(buttonView.getContext(), R.color.v11_primary_green);
                return DefaultStartButtonView.buildGradient(view.backgroundImage, startColor, endColor);
            }
            default: {
                DefaultStartButtonView view = buttonView;
                // Every click maps to a close signal through UNIT_TO_CLOSE_SIGNAL. share() keeps
                // one click listener for all subscribers.
                return new ClickObservable(view).map(DefaultValueResolver.UNIT_TO_CLOSE_SIGNAL).share();
            }
        }


    }
}
