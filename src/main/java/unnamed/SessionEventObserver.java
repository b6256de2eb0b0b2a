package unnamed;

/** Observes the session events for one session: a failure of the events goes to the session's error handler. */
public final class SessionEventObserver<T> implements Observer2<T> {
    public final DefaultSessionComponent session;

    public SessionEventObserver(DefaultSessionComponent session) {
        this.session = session;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T event) {
    }

    @Override
    public void onError(Throwable e) {
        this.session.getErrorHandler().onValue(e);
    }

    @Override
    public void onComplete() {
    }
}
