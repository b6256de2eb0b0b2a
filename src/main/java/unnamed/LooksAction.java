/*
 * A one-argument function that ignores its input. Unless the sink is disposed, it loads the
 * session's request with the session's loader and pushes the result into the sink. It returns
 * UnitValue2.INSTANCE in every case.
 */
package unnamed;

public final class LooksAction extends ArityFunction implements Transformer2 {
    public final SessionSource sessionSource;
    public final Sink manager;

    public LooksAction(SessionSource sessionSource, Sink manager) {
        super(1);
        this.sessionSource = sessionSource;
        this.manager = manager;
    }

    @Override
    public final Object transform(Object wrapper) {
        // Checking disposal first means a disposed sink triggers no load at all.
        if (!this.manager.isDisposed()) {
            Sink sink = this.manager;
            SessionSource session = this.sessionSource;
            sink.accept(session.loader.load(session.request));
        }
        return UnitValue2.INSTANCE;
    }
}
