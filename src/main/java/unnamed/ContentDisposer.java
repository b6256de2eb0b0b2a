/*
 * Wraps a ResourceOpener and adds a delayed, cancellable dispose on the scheduler's clock.
 * dispose() arms a five-second task only when the held handle reports itself disposed, and run()
 * cancels whatever handle is held, so the two calls act as schedule and cancel on the shared
 * pendingDispose field. Both are synchronized on this object, so the check and the replacement of
 * that handle cannot interleave with a cancel.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Forwards every ResourceOpener call to delegate and adds a delayed dispose for this content.
 */
public final class ContentDisposer implements ResourceOpener, Action2 {
    public final ResourceOpener delegate;
    public final ComponentRegistry scheduler;
    public final ContentUri label;
    /**
     * Handle of the most recently scheduled dispose task; replaced each time dispose() schedules
     * and cancelled by run().
     */
    public Disposable pendingDispose;
    public final ResolverHolder context;

    /**
     * pendingDispose starts as EmptyDisposable2.INSTANCE, so the first dispose() schedules only if
     * that instance reports itself disposed.
     */
    public ContentDisposer(ResolverHolder sessionContext, ResourceOpener contentUtils, ContentUri serverInfo, ComponentRegistry rxScheduler) {
        this.context = sessionContext;
        this.delegate = contentUtils;
        this.label = serverInfo;
        this.scheduler = rxScheduler;
        this.pendingDispose = EmptyDisposable2.INSTANCE;
    }

    @Override
    public final synchronized void dispose() {
        if (this.pendingDispose.isDisposed()) {
            new StringBuilder("Scheduling content dispose for ").append(this.label);
            // Schedules a task built around this object to run after 5 seconds and keeps its
            // handle, so a later run() can cancel it.
            this.pendingDispose = this.scheduler.getClock().schedule(new ActionRunnable((Function0) new ActionWrapper(this), (char[]) null), 5, TimeUnit.SECONDS);
        }
    }

    @Override
    public final synchronized void run() {
        new StringBuilder("Cancelling content dispose for ").append(this.label);
        this.pendingDispose.dispose();
    }

    @Override
    public final void deleteAsset(String str) {
        this.delegate.deleteAsset(str);
    }

    @Override
    public final boolean exists(String str) {
        return this.delegate.exists(str);
    }

    @Override
    public final AssetFileDescriptor openFileDescriptor(String str) throws IOException {
        return this.delegate.openFileDescriptor(str);
    }

    @Override
    public final InputStream openStream(String str) throws IOException {
        return this.delegate.openStream(str);
    }

    @Override
    public final List<String> listFiles(String str) {
        return this.delegate.listFiles(str);
    }

    @Override
    public final int getVersion() {
        return this.delegate.getVersion();
    }

    @Override
    public final String getMimeType(String str) {
        return this.delegate.getMimeType(str);
    }

    /**
     * Reports the delegate's state, not whether a dispose is scheduled here.
     */
    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }
}
