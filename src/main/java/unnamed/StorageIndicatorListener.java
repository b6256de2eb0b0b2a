/*
 * Reacts to a TooltipType passed to accept. For the storage indicator type, it finds the indicator
 * view's peer and, if no tooltip is showing, builds one below the indicator view with the storage
 * headline and gravity 2. It then attaches a dismiss callback, publishes the type, shows the
 * tooltip and stores it on the peer. Other types are ignored.
 */
package unnamed;

import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;

import java.util.Optional;
import java.util.function.Consumer;

public final class StorageIndicatorListener
    implements Consumer {

  public final TooltipToShowCallback owner;

  public StorageIndicatorListener(TooltipToShowCallback controller) {
    owner = controller;
  }

  @Override
  public final void accept(Object obj) {
    // The raw Consumer is unchecked, so an argument that is not a TooltipType fails at this cast.
    TooltipType tooltipType = (TooltipType) obj;
    TooltipToShowCallback tooltipController = owner;
    if (tooltipType.equals(TooltipType.TYPE_STORAGE_INDICATOR)) {
      StorageIndicatorView view = (StorageIndicatorView) tooltipController.storageIndicatorPeer.fragment.requireView();
      StorageIndicatorPeer peer = view.peer();
      // A stored controller means a tooltip is already up, which prevents showing a second one on
      // top of it.
      if (!peer.indicatorController.isPresent()) {
        TooltipViewFactory factory = peer.controllerFactory;
        TooltipConfigBuilder config =
            TooltipConfig.builderBelowView(peer.indicatorView);
        config.setHeadlineTextResId(R.string.storage_tooltip_headline);
        config.gravity = 2;
        TooltipView controller = factory.create(config.build());
        controller.markDismissed();
        // The callback empties indicatorController on dismiss, which lets a later event show the
        // tooltip again.
        controller.listener = new StorageIndicatorDismissCallback(peer);
        peer.eventPublisher
            .publish(TooltipType.TYPE_STORAGE_INDICATOR);
        controller.show();
        peer.indicatorController = Optional.of(controller);
      }
    }
  }
}
