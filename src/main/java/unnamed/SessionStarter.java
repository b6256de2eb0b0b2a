/*
 * On each subscribe, starts a camera session. It builds a CameraSessionProvider from this and the
 * emitter, then wraps it with the session state in a SessionTask. The task is subscribed to the
 * data store's tracker, and a Dispatcher2 holding both the task and that subscription is set on
 * the emitter.
 */
package unnamed;

import android.content.Context;

public final class SessionStarter<T> implements Consumer5<TypedPair<? extends Host, ? extends PipelineBinder>> {

    public final SessionState sessionState;
    public final CameraConfig cameraConfig;
    public final Context context;
    public final ShaderCache engineFactory;
    public final TexturedQuadUtils screenInfo;
    public final EventConsumer analytics;
    public final GlContext featureFlags;
    public final Relay resultRelay;
    public final Observable3 lensHolder;
    public final Relay resultStream;
    public final ComponentRegistry dataStore;

    public SessionStarter(SessionState sessionState, CameraConfig cameraConfig,
            Context context, ShaderCache engineFactory, TexturedQuadUtils screenInfo,
            EventConsumer analytics, GlContext featureFlags, Relay resultRelay,
            Observable3 lensHolder, Relay resultStream,
            ComponentRegistry dataStore, byte[] bs) {
        this.sessionState = sessionState;
        this.cameraConfig = cameraConfig;
        this.context = context;
        this.engineFactory = engineFactory;
        this.screenInfo = screenInfo;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        this.resultRelay = resultRelay;
        this.lensHolder = lensHolder;
        this.resultStream = resultStream;
        this.dataStore = dataStore;
    }

    @Override
    public void subscribe(Emitter emitter) {
        SessionState sessionState = this.sessionState;
        CameraSessionProvider provider =
                new CameraSessionProvider(this, emitter);
        SessionTask task = new SessionTask(
                ActionFactory.fromRunnable(Functions.EMPTY_RUNNABLE),
                sessionState, provider);
        // The task and its tracker subscription are gathered together, so the one Dispatcher2 set
        // on the emitter holds both.
        Disposable[] disposables = {task, dataStore.getTracker().subscribe(task)};
        EmitterDisposables.set(emitter, new Dispatcher2(disposables));
    }
}
