package unnamed;

import com.airbnb.lottie.LottieComposition;

/** The composition that an animation's keyframes belong to: Lottie's. */
public class AnimationComposition extends LottieComposition {
}
