/*
 * Sends events to a list of listener entries, each paired with an Android Handler. Every dispatch
 * method walks listenerEntries and builds one task per entry that carries the listener and the
 * event data. It passes each task to postOrRun, which runs it inline when the caller is already on
 * that handler's looper thread and posts it otherwise. The first three dispatch methods require
 * the callback fixed at construction to be non-null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher3 {
    public final int index;
    public final MediaPeriodId callback;
    /**
     * A copy-on-write list, so each loop iterates a snapshot and cannot throw
     * ConcurrentModificationException if entries are added or removed during a dispatch.
     */
    public final CopyOnWriteArrayList<ListenerEntry2> listenerEntries;

    public EventDispatcher3() {
        this(new CopyOnWriteArrayList<>(), null);
    }

    public EventDispatcher3(CopyOnWriteArrayList<ListenerEntry2> copyOnWriteArrayList, MediaPeriodId callback) {
        this.listenerEntries = copyOnWriteArrayList;
        // Both constructors set index to 0.
        this.index = 0;
        this.callback = callback;
    }

    // Runs the task directly when already on the handler's thread, otherwise posts it.
    public static void postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void convertTime(long time) {
        TimeConversions.usToMs(time);
    }

    public void dispatchPlainEvent() {
        MediaPeriodId eventCallback = this.callback;
        // An instance built with the no-arg constructor has a null callback, so this throws
        // NullPointerException before any task is queued.
        Objects.requireNonNull(eventCallback);
        for (ListenerEntry2 entry : this.listenerEntries) {
            postOrRun(entry.handler, new DispatchTask2(entry.listener, eventCallback));
        }
    }

    public void dispatchByteMarkedEvent() {
        MediaPeriodId eventCallback = this.callback;
        Objects.requireNonNull(eventCallback);
        for (ListenerEntry2 entry : this.listenerEntries) {
            // The null byte[] only selects a different DispatchTask2 constructor overload; no data
            // travels with it.
            postOrRun(entry.handler, new DispatchTask2(entry.listener, eventCallback, (byte[]) null));
        }
    }

    public void dispatchCharMarkedEvent() {
        MediaPeriodId eventCallback = this.callback;
        Objects.requireNonNull(eventCallback);
        for (ListenerEntry2 entry : this.listenerEntries) {
            // Here the null char[] selects yet another DispatchTask2 overload, separate from the
            // byte[] variant.
            postOrRun(entry.handler, new DispatchTask2(entry.listener, eventCallback, (char[]) null));
        }
    }

    public void dispatchRequestEvent(LoadInfo requestInfo, LongHash longHash) {
        for (ListenerEntry2 entry : this.listenerEntries) {
            // Each listener gets its own task object, but every task shares the same requestInfo
            // and longHash references.
            postOrRun(entry.handler, new ConnectionTask2(this, entry.listener, requestInfo, longHash, null));
        }
    }

    public void dispatchRequestError(LoadInfo requestInfo, LongHash longHash, IOException iOException, boolean errorFlag) {
        for (ListenerEntry2 entry : this.listenerEntries) {
            // The IOException and errorFlag reach every listener's ErrorTask unchanged.
            postOrRun(entry.handler, new ErrorTask(this, entry.listener, requestInfo, longHash, iOException, errorFlag, null));
        }
    }

    public void dispatchDataEvent(LongHash longHash) {
        for (ListenerEntry2 entry : this.listenerEntries) {
            postOrRun(entry.handler, new CloseTask2(this, entry.listener, longHash, null));
        }
    }

    public void dispatchByteMarkedRequestEvent(LoadInfo requestInfo, LongHash longHash) {
        for (ListenerEntry2 entry : this.listenerEntries) {
            // The types of the two null casts, not their values, pick a ConnectionTask2 overload
            // distinct from the one dispatchRequestEvent uses.
            postOrRun(entry.handler, new ConnectionTask2(this, entry.listener, requestInfo, longHash, (byte[]) null, (byte[]) null));
        }
    }

    public void dispatchCharMarkedRequestEvent(LoadInfo requestInfo, LongHash longHash) {
        for (ListenerEntry2 entry : this.listenerEntries) {
            postOrRun(entry.handler, new ConnectionTask2(this, entry.listener, requestInfo, longHash, (char[]) null, (byte[]) null));
        }
    }
}
