/*
 * Turns USB device attach and detach broadcasts into MountEvents dispatched through the owning
 * MediaMonitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UsbReceiver extends BroadcastReceiver {

  final MediaMonitor owner;

  public UsbReceiver(MediaMonitor owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(intent.getAction())) {
		// Attach dispatches SD_CARD_ATTACHED, whose accept calls onVolumeMounted with
		// StorageType.USB; detach likewise reports onVolumeUnmounted for USB.
		owner.dispatch(MountEvent.SD_CARD_ATTACHED);
    }
    if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(intent.getAction())) {
		owner.dispatch(MountEvent.SD_CARD_DETACHED);
    }
  }
}
