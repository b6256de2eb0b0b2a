/*
 * Holds what the onboarding dialog needs (its metadata, fragment, image request holder and data
 * source) and adds the dialog under one tag without duplicating it.
 */
package unnamed;

import android.view.View;

public final class OnboardingPeer {
    public final NudgeMetadata nudgeMetadata;
    public final OnboardingDialogFragment fragment;
    public final RequestManagerHolder requestManagerHolder;
    public final OnboardingDataSource dataSource;

    public OnboardingPeer(NudgeMetadata nudgeMetadata, OnboardingDialogFragment onboardingDialogFragment, RequestManagerHolder requestManagerHolder, OnboardingDataSource onboardingDataSource) {
        this.nudgeMetadata = nudgeMetadata;
        this.fragment = onboardingDialogFragment;
        this.requestManagerHolder = requestManagerHolder;
        this.dataSource = onboardingDataSource;
    }

    public static void showIntroductionDialog(es fragment, NudgeMetadata nudgeMetadata) {
        // Adds a new dialog only when x().E finds nothing under the tag, so a call while one is
        // already registered does nothing.
        if (((OnboardingDialogFragment) fragment.x().E("IntroductionDialogFragment")) == null) {
            OnboardingDialogFragment onboardingDialogFragment = new OnboardingDialogFragment();
            // Arguments are ensured before the metadata is handed over with
            // ComponentManagerFactory.c.
            ComponentManager.ensureArguments(onboardingDialogFragment);
            ComponentManagerFactory.c(onboardingDialogFragment, nudgeMetadata);
            gc transaction = fragment.x().e();
            transaction.p(onboardingDialogFragment, "IntroductionDialogFragment");
            transaction.b();
        }
    }

    public final void applyBackground(View view) {
        // Needs fragment.dialog to exist. 0 is View.VISIBLE, which reveals the image background
        // view.
        this.fragment.dialog.getWindow().setBackgroundDrawableResource(R.drawable.post_onboarding_background);
        view.findViewById(R.id.onboarding_image_background).setVisibility(0);
    }
}
