/*
 * Lottie result listener that casts the loaded result to a LottieComposition and sets it on the
 * held animation view; ResultLoadingAnimationPeer registers it on its composition load task.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CompositionSetter implements LottieListener {
    public final LottieAnimationView view;
    private int kind;

    public CompositionSetter(LottieAnimationView view) {
        this.view = view;
    }

    public CompositionSetter(LottieAnimationView view, byte[] b) {
        this.kind = 1;
        this.view = view;
    }

    @Override
    public final void onResult(Object o) {
        switch (kind) {
            default:
                // Every kind takes this branch, and the cast throws ClassCastException if anything
                // but a composition arrives.
                this.view.setComposition((LottieComposition) o);
        }
    }
}
