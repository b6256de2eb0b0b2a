/*
 * Forwards a stream's values or its error to an Emitter: mode 1 handles values and mode 0 handles
 * errors. When tryOnError returns false, the emitter no longer accepts the error, so it goes to
 * ErrorPlugins.reportError instead.
 */
package unnamed;

public final class ResponseConsumer implements Consumer4 {
    private int mode;
    public final Emitter receiver;

    public ResponseConsumer(Emitter emitter) {
        receiver = emitter;
    }

    public ResponseConsumer(Emitter emitter, byte[] token) {
        this(emitter);
        mode = 1;
    }

    @Override
    public final void accept(Object obj) {
        Emitter em;
        if (mode != 0) {
            receiver.onNext((OptionalValue2) obj);
            return;
        }

        em = receiver;
        Throwable error = (Throwable) obj;

        if (!em.tryOnError(error)) {
            ErrorPlugins.reportError(error);
        }
    }
}
