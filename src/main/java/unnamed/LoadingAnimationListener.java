/*
 * Animator listener that steps the owner's Lottie view through frame segments. Each repeat plays
 * the next START_OFFSETS segment and advances frameIndex through 0..3. When the owner sets
 * restarting, the next repeat plays one END_OFFSETS segment and then ends, which hides the view,
 * restores full alpha and pauses it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class LoadingAnimationListener extends AnimatorListenerAdapter {
    final ResultLoadingAnimationPeer owner;

    public LoadingAnimationListener(ResultLoadingAnimationPeer owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.view.setVisibility(8);
        this.owner.view.setAlpha(1.0F);
        this.owner.view.pauseAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (this.owner.restarting) {
            this.owner.restarting = false;
            // Repeat count 0 makes this the final pass, so its end reaches onAnimationEnd.
            this.owner.view.setRepeatCount(0);
            // (frameIndex + 3) & 3 is the previous index with wraparound, i.e. the segment last
            // started; e.g. frameIndex 0 gives 3, so frames 264 to 295 play.
            int frame1Index = owner.frameIndex + 3 & 3;
            this.owner.view.setMinAndMaxFrame(ResultLoadingAnimationPeer.END_OFFSETS[frame1Index],
                    ResultLoadingAnimationPeer.END_OFFSETS[frame1Index + 1] - 1);
            this.owner.view.playAnimation();
        } else {
            // The max frame is the next offset minus one so adjacent segments share no frame;
            // frameIndex stays in 0..3, so frameIndex + 1 never exceeds the last array index, 4.
            this.owner.view.setMinAndMaxFrame(ResultLoadingAnimationPeer.START_OFFSETS[this.owner.frameIndex],
                    ResultLoadingAnimationPeer.START_OFFSETS[this.owner.frameIndex + 1] - 1);
            this.owner.view.playAnimation();
            this.owner.frameIndex = this.owner.frameIndex + 1 & 3;
        }
    }
}
