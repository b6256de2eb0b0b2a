/*
 * Adds a callback to the monitor's listener list unless the same instance is already there. On
 * each new addition it makes sure the SD card receiver, the USB receiver and the content observer
 * exist and are registered.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RegisterTask implements Callable<Void> {

  public final MediaMonitor hub;
  public final VolumeCallback listener;
  public final Executor executor;

  public RegisterTask(MediaMonitor hub, VolumeCallback listener, Executor executor) {
    this.hub = hub;
    this.listener = listener;
    this.executor = executor;
  }

  @Override
  public final Void call() {
    MediaMonitor hub = this.hub;
    VolumeCallback listener = this.listener;
    Executor executor = this.executor;
    ListenerEntry listenerEntry = null;
    Iterator<ListenerEntry> it = hub.listeners.iterator();
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      ListenerEntry next = it.next();
      // Compares by identity, so a callback already present keeps its original executor and a
      // repeat call changes nothing.
      if (next.listener == listener) {
        listenerEntry = next;
        break;
      }
    }
    if (listenerEntry == null) {
      hub.listeners.add(new ListenerEntry(listener, executor));
      // Each source is created and registered only while its field is null, so later registrations
      // reuse it.
      if (hub.sdCardReceiver == null) {
        hub.sdCardReceiver = new SdCardReceiver(hub);
        hub.storageUtils.registerStorageReceiver(hub.sdCardReceiver, hub.mediaFilter, hub.handler);
      }
      if (hub.usbReceiver == null) {
        hub.usbReceiver = new UsbReceiver(hub);
        hub.storageUtils.registerStorageReceiver(hub.usbReceiver, hub.usbFilter, hub.handler);
      }
      if (hub.contentObserver == null) {
        hub.contentObserver = new ContentChangeObserver(hub, hub.handler);
        hub.context
            .getContentResolver()
            .registerContentObserver(hub.mediaUri, true, hub.contentObserver);
      }
    }
    return null;
  }
}
