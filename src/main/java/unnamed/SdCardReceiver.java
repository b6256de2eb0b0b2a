package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Maps the media broadcasts of MediaMonitor's mediaFilter to SD card mount events: MEDIA_MOUNTED
 * ends in onVolumeMounted(SD_CARD), and removal, eject, unmount and bad removal in
 * onVolumeUnmounted(SD_CARD).
 */
public final class SdCardReceiver extends BroadcastReceiver {

  final MediaMonitor owner;

  public SdCardReceiver(MediaMonitor owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if ("android.intent.action.MEDIA_MOUNTED".equals(intent.getAction())) {
      owner.dispatch(MountEvent.USB_ATTACHED_OLD);
    } else {
      owner.dispatch(MountEvent.USB_DETACHED_OLD);
    }
  }
}
