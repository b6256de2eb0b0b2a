/*
 * Keeps four providers, one for each constructor argument of ManagedMediaPlayer and in the same
 * order. Because it keeps providers rather than values, building the factory fetches no
 * dependency.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.Executor;

/** The dependencies of each ManagedMediaPlayer that MediaPlayerSoundPlayer makes. */
public final class ManagedMediaPlayerFactory {
    public final Provider6<TraceWrapper> traceWrapperProvider;
    /**
     * The background provider gives a ListeningExecutorService and the callback provider a plain
     * Executor, matching the two executor fields of ManagedMediaPlayer.
     */
    public final Provider6<ListeningExecutorService> backgroundExecutorProvider;
    public final Provider6<Executor> callbackExecutorProvider;
    public final Provider6<Context> contextProvider;

    public ManagedMediaPlayerFactory(Provider6<TraceWrapper> traceWrapperProvider,
                                     Provider6<ListeningExecutorService> backgroundExecutorProvider,
                                     Provider6<Executor> callbackExecutorProvider,
                                     Provider6<Context> contextProvider) {
        this.traceWrapperProvider = traceWrapperProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.contextProvider = contextProvider;
    }
}
