/*
 * Holds the state behind the camera's system feedback banner: the pending error, its tag, a
 * visible flag and the stack operation. It publishes the built banner through an atomic holder
 * that a data source reads. Every public entry point submits a task to the one executor made by
 * newSequentialExecutor, and each task changes fields and then submits a follow-up rebuild.
 * Showing an error runs apply, then ShowErrorCallable, then the rebuild queued by resetFeedback.
 * Reload, send and setMode all clear the pending error first.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SystemFeedbackController implements FeedbackController
{
    public final Executor executor;
    public final MainThreadExecutor dataSourceHost;
    /**
     * These start at 3 and false until setMode or a SetFlagCallable changes them.
     */
    public int stackOperation = 3;
    public boolean visible = false;
    public Optional<FeedbackErrorType> pendingError = Optional.empty();
    public Optional<String> pendingErrorTag = Optional.empty();
    private final ExecutorHelper dataSourceRegistry;
    public final CameraEventListener eventLogger;
    public final BannerFactory messageBuilder;
    /**
     * Read by SystemFeedbackDataSupplier; an empty Optional means no banner.
     */
    public final AtomicReference<Optional<SystemFeedbackData>> dataHolder;
    
    public SystemFeedbackController(final MainThreadExecutor dataSourceHost, final BannerFactory messageBuilder, final ExecutorHelper dataSourceRegistry, final CameraEventListener eventLogger, final ListeningExecutor listeningExecutor, final byte[] array, final byte[] array2) {
        this.dataSourceHost = dataSourceHost;
        this.messageBuilder = messageBuilder;
        this.dataHolder = new AtomicReference<Optional<SystemFeedbackData>>(Optional.empty());
        this.dataSourceRegistry = dataSourceRegistry;
        this.eventLogger = eventLogger;
        this.executor = Futures2.newSequentialExecutor(listeningExecutor);
    }
    
    @Override
    public final ListenableFuture2<Void> reload() {
        return CloseableFactory.submitAsync(new SystemFeedbackCallable(this, (byte[])null), this.executor);
    }
    
    @Override
    public final ListenableFuture2<Void> send() {
        return CloseableFactory.submitAsync(new SystemFeedbackCallable(this), this.executor);
    }
    
    @Override
    public final jfr<Optional<SystemFeedbackData>, String> loadStatus() {
        return ExecutorHelper.create(new SystemFeedbackDataSupplier(this), "SYSTEM_FEEDBACK_DATA_SOURCE");
    }
    
    @Override
    public final ListenableFuture2<Void> apply(final FeedbackErrorType feedbackErrorType) {
        return CloseableFactory.submitAsync(new ShowErrorCallable(this, feedbackErrorType, null), this.executor);
    }
    
    /**
     * Fire and forget: a failed update is only logged. Because the task reloads, any error being
     * shown is cleared.
     */
    @Override
    public final void setMode(final int operation) {
        FailureLogger2.logOnFailure(CloseableFactory.submitAsync(new SetOperationCallable(this, operation), this.executor), "Failed to update camera stack operation to system feedback data service");
    }
    
    public final ListenableFuture2<Void> resetFeedback() {
        return CloseableFactory.submitAsync(new SystemFeedbackCallable(this, (char[])null), this.executor);
    }
}
