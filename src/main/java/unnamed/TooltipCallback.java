/*
 * Reacts to the tooltip chosen for display. Only when it is the snap education tooltip does it
 * build a tooltip below the snap button, give it an EducationTooltipCallback and show it. That
 * type is then published through tooltipManager. Empty or other results are ignored, and load
 * failures are only logged.
 */
package unnamed;

import com.belrorix.camerakit.support.widget.SnapButtonView;

import java.util.Optional;

final class TooltipCallback implements SubscriptionCallbacks {
    final SnapModeFragmentPeer peer;

    public TooltipCallback(SnapModeFragmentPeer snapModeFragmentPeer) {
        this.peer = snapModeFragmentPeer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogHelper.log(SnapModeFragmentPeer.LOG_SITE.getName(), "Failed to load ToolTipToShow data.", "com/google/android/apps/cameralite/snap/ui/SnapModeFragmentPeer$TooltipToShowCallback", "onError", '\u01cc', "SnapModeFragmentPeer.java", th);
    }

    @Override
    public final void onValue(Object obj) {
        Optional optional = (Optional) obj;
        // An empty Optional, or any other tooltip type, leaves the UI unchanged.
        if (optional.isPresent() && ((TooltipType) optional.get()).equals(TooltipType.TYPE_SNAP_EDUCATION_TOOLTIP)) {
            SnapModeFragmentPeer snapModeFragmentPeer = peer;
            // This depends on the fragment's view already existing, since findViewById is called
            // on getView().
            SnapButtonView snapButtonView = snapModeFragmentPeer.fragment.getView().findViewById(R.id.snap_button_view);
            TooltipViewFactory tooltipViewFactory = snapModeFragmentPeer.tooltipBuilderFactory;
            TooltipConfigBuilder builderBelowView = TooltipConfig.builderBelowView(snapButtonView);
            builderBelowView.setBodyTextResId(R.string.tooltip_snap_mode_education);
            // gravity is set directly on the builder after the body text resource.
            builderBelowView.gravity = 1;
            TooltipView tooltipView = tooltipViewFactory.create(builderBelowView.build());
            // markDismissed is called, and the listener is set, before show().
            tooltipView.markDismissed();
            tooltipView.listener = new EducationTooltipCallback(snapModeFragmentPeer);
            tooltipView.show();
            // The type is published only after show() has been called.
            snapModeFragmentPeer.tooltipManager.publish(TooltipType.TYPE_SNAP_EDUCATION_TOOLTIP);
        }
    }
}
