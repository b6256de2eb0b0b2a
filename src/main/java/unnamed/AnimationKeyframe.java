package unnamed;

import android.view.animation.Interpolator;
import com.airbnb.lottie.value.Keyframe;

/** One keyframe of an animated value: Lottie's. */
public class AnimationKeyframe<T> extends Keyframe<T> {

  public AnimationKeyframe(
      AnimationComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame) {
    super(composition, startValue, endValue, interpolator, startFrame, null);
  }

  /** A value that does not change. */
  public AnimationKeyframe(T value) {
    super(value);
  }
}
