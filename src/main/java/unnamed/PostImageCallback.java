/*
 * Glide listener for the onboarding image that applies the dialog background when the load ends,
 * whether it fails or succeeds.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class PostImageCallback implements RequestListener<Drawable> {
    final OnboardingPeer peer;
    private final View view;

    public PostImageCallback(OnboardingPeer onboardingPeer, View view) {
        this.peer = onboardingPeer;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.peer.applyBackground(this.view);
        // Returning false lets Glide continue its normal handling, so the target still receives
        // the error or the resource.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Same step as on failure, run before Glide hands the image to the target.
        this.peer.applyBackground(this.view);
        return false;
    }
}
