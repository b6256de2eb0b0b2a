/*
 * Keeps a list of listener entries and fans storage events out to them. Registration and delivery
 * both run as tasks on the monitor's executor. register queues a RegisterTask, which adds the
 * entry and creates the broadcast receivers and content observer on first use. The USB receiver
 * and the content observer call dispatch, which queues DispatchTasks over the shared list.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class MediaMonitor implements Registrar {

  private final FutureTracker futures;
  public final Context context;
  public final StorageEnvironment storageUtils;
  public final Handler handler;
  public final Uri mediaUri;
  public final BlockingExecutor executor;

  public final IntentFilter mediaFilter;
  public final IntentFilter usbFilter;

  public final List<ListenerEntry> listeners = new ArrayList<>();

  public SdCardReceiver sdCardReceiver;
  public UsbReceiver usbReceiver;
  public ContentChangeObserver contentObserver;

  public MediaMonitor(
      Context context,
      StorageEnvironment storageUtils,
      Handler handler,
      Uri mediaUri,
      BlockingExecutor executor) {

    this.context = context;
    this.storageUtils = storageUtils;
    this.handler = handler;
    this.mediaUri = mediaUri;
    this.executor = executor;

    futures = FutureTracker.create();

    mediaFilter = new IntentFilter();
    mediaFilter.addAction("android.intent.action.MEDIA_MOUNTED");
    mediaFilter.addAction("android.intent.action.MEDIA_REMOVED");
    mediaFilter.addAction("android.intent.action.MEDIA_EJECT");
    mediaFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
    mediaFilter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
    // Media broadcasts carry a file: data URI, and without this scheme the filter would not match
    // them.
    mediaFilter.addDataScheme("file");
    // No data scheme is added here, so this filter matches only intents that carry no data URI.
    usbFilter = new IntentFilter();
    usbFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
    usbFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
  }

  private final ListenableFuture2<Void> scheduleFiltered(
      EventAction action, EventFilter fibreFilter) {

    DispatchTask dispatchTask = new DispatchTask(this, fibreFilter, action);
    return this.futures.schedule(dispatchTask, executor);
  }

  @Override
  public final void register(VolumeCallback callback, Executor executor) {

    RegisterTask registerTask;
    // getClass throws NullPointerException on a null callback or executor before anything is
    // queued.
    callback.getClass();
    executor.getClass();

    registerTask = new RegisterTask(this, callback, executor);
    // The entry is added later on the monitor's executor, not during this call.
    this.futures.execute(registerTask, this.executor);
  }

  public final void dispatch(EventAction action) {

    // Two tasks split the listeners: BYTE_FILTER selects VolumeListener entries and DEFAULT_FILTER
    // all others, so each entry receives the action once.
    ListenableFuture2<Void> future1 = scheduleFiltered(action, Filter.BYTE_FILTER);
    ListenableFuture2<Void> future2 = scheduleFiltered(action, Filter.DEFAULT_FILTER);
    Futures2.whenAllComplete(future1, future2).callAsync(
        PlaceholderCallable.CHAR_ARRAY_2D, executor);
  }
}
