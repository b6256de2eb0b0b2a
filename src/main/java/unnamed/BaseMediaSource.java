/*
 * Drives a media source's lifecycle from the SourceCaller objects using it. The first
 * enableListener call records the calling Looper and runs prepareSourceInternal. refreshSourceInfo
 * stores a Timeline and pushes it to every caller, and callers enabled afterwards get the stored
 * one at once. onEnabled and onDisabled mark the enabled set turning non-empty or empty again, and
 * releasing the last caller resets everything and runs releaseSourceInternal.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements ConnectionHandler {
   public Looper looper;
   public Timeline timeline;
   public final ArrayList<SourceCaller> eventListeners = new ArrayList<>(1);
   public final HashSet<SourceCaller> enabledListeners = new HashSet<>(1);
   public final EventDispatcher3 eventDispatcher = new EventDispatcher3(new CopyOnWriteArrayList<ListenerEntry2>(), null);

   public final void addEventListener(Handler handler, PipelineListener listener) {
      EventDispatcher3 dispatcher = this.eventDispatcher;
      AbstractEvent.checkArgument(handler != null && listener != null);
      dispatcher.listenerEntries.add(new ListenerEntry2(handler, listener));
   }

   public final void disableListener(SourceCaller listener) {
      boolean wasEmpty = this.enabledListeners.isEmpty();
      this.enabledListeners.remove(listener);
      // onDisabled fires only on the change from non-empty to empty; removing a caller that was
      // never enabled, or removing from an already empty set, triggers nothing.
      if (!wasEmpty && this.enabledListeners.isEmpty()) {
         this.onDisabled();
      }

   }

   /**
    * Every call must come from the Looper of the first call, as checkArgument tests. If the source
    * is prepared but no Timeline has arrived yet, the caller only joins eventListeners and gets
    * the Timeline later through refreshSourceInfo.
    */
   public final void enableListener(SourceCaller listener, Marker6 transferListener) {
      Looper currentLooper = Looper.myLooper();
      Looper looper = this.looper;
      AbstractEvent.checkArgument(looper == null || looper == currentLooper);
      Timeline timeline = this.timeline;
      this.eventListeners.add(listener);
      if (this.looper == null) {
         this.looper = currentLooper;
         // The first caller is marked enabled without onEnabled being called;
         // prepareSourceInternal runs instead.
         this.enabledListeners.add(listener);
         this.prepareSourceInternal(transferListener);
      } else if (timeline != null) {
         boolean wasEmpty = this.enabledListeners.isEmpty();
         this.enabledListeners.add(listener);
         if (wasEmpty) {
            this.onEnabled();
         }

         listener.onEvent(this, timeline);
      }

   }

   public void onDisabled() {
   }

   public void onEnabled() {
   }

   public final void removeEventListener(PipelineListener listener) {
      EventDispatcher3 dispatcher = this.eventDispatcher;
      for (ListenerEntry2 entry : dispatcher.listenerEntries) {
         if (entry.listener == listener) {
            dispatcher.listenerEntries.remove(entry);
         }
      }
   }

   public final void releaseListener(SourceCaller listener) {
      this.eventListeners.remove(listener);
      // Clearing looper and timeline lets the next enableListener prepare the source again,
      // possibly on another Looper.
      if (this.eventListeners.isEmpty()) {
         this.looper = null;
         this.timeline = null;
         this.enabledListeners.clear();
         this.releaseSourceInternal();
      } else {
         this.disableListener(listener);
      }

   }

   public abstract void releaseSourceInternal();

   public final void refreshSourceInfo(Timeline timeline) {
      this.timeline = timeline;
      List<SourceCaller> listeners = this.eventListeners;
      int index = 0;

      for(int size = listeners.size(); index < size; ++index) {
         listeners.get(index).onEvent(this, timeline);
      }

   }

   public abstract void prepareSourceInternal(Marker6 transferListener);
}
