/*
 * On click, calls bl on the peer's fragment, then passes false to updateDisplayed, which writes it
 * to the onboarding store and notifies TAG listeners.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    final OnboardingPeer peer;

    public DismissClickListener(OnboardingPeer onboardingPeer) {
        this.peer = onboardingPeer;
    }

    @Override
    public final void onClick(View view) {
        OnboardingPeer onboardingPeer = this.peer;
        onboardingPeer.fragment.bl();
        onboardingPeer.dataSource.updateDisplayed(false);
    }
}
