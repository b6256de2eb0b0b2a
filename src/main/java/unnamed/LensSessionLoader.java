package unnamed;

/**
 * Builds the two streams of a lens's text-input processor (LensSessionState2) on first use. With the
 * marker: the answers to the lens's bridge requests, each request that the processor's sink takes going
 * through KeyboardRequestHandler, over one shared subscription. Without it: the keyboard events that the
 * handler publishes (a request, a dismissal, a selection), which the lens UI maps to its effects.
 */
public final class LensSessionLoader implements Function0<Observable3<?>> {
    public final LensSessionState2 state;
    private int kind;

    public LensSessionLoader(LensSessionState2 state) {
        this.state = state;
    }

    public LensSessionLoader(LensSessionState2 state, byte[] marker) {
        this.state = state;
        this.kind = 1;
    }

    @Override
    public Observable3<?> invoke() {
        if (this.kind == 1) {
            return this.state.frameSubject.flatMap(new KeyboardRequestHandler(this, null)).share();
        }
        return this.state.eventSubject;
    }
}
