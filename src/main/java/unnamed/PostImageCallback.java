package unnamed;

import android.view.View;

final class PostImageCallback implements ImageLoadListener {
    final OnboardingPeer peer;
    private final View view;

    public PostImageCallback(OnboardingPeer onboardingPeer, View view) {
        this.peer = onboardingPeer;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(LoadException loadException) {
        this.peer.applyBackground(this.view);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj) {
        this.peer.applyBackground(this.view);
        return false;
    }
}
