/*
 * Gathers the dependencies of lens searches into public final fields, which are set once in the
 * constructor. The class has no behavior of its own, so callers read the fields directly.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Handles lens searches: its config, context, session manager, executors, settings and client. */
public final class LensSearchHandler {
    public final LensConfig lensConfig;
    public final Context context;
    public final LensSessionManager sessionManager;
    public final ListeningExecutor uiExecutor;
    public final LazyValue settings;
    public final LensSettingsLoader settingsLoader;
    public final Provider6 lensClientProvider;
    /**
     * This executor is separate from uiExecutor, and both are kept.
     */
    public final Executor executor;

    /**
     * Each argument is stored as given, with no null check, so a null passed in stays null in its
     * field.
     */
    public LensSearchHandler(LensConfig lensConfig, Context context, LensSessionManager sessionManager, ListeningExecutor uiExecutor, LazyValue settings, LensSettingsLoader settingsLoader, Provider6 lensClientProvider, Executor executor) {
        this.lensConfig = lensConfig;
        this.context = context;
        this.sessionManager = sessionManager;
        this.uiExecutor = uiExecutor;
        this.settings = settings;
        this.settingsLoader = settingsLoader;
        this.lensClientProvider = lensClientProvider;
        this.executor = executor;
    }
}
