package unnamed;

/**
 * Answers a lens's requestKeyboard call with each edit of the text field: an UpdateText goes back as its
 * JSON form TextUpdate, a KeyboardUpdate as JsonUpdateKeyboardState, written by the session's serializer.
 */
public final class oph<T, R> implements Function4 {
    public final LensSessionState2 state;
    public final BridgeRequest request;

    public oph(LensSessionState2 state, BridgeRequest request) {
        this.state = state;
        this.request = request;
    }

    @Override
    public final Object apply(Object o) {
        TextEditEvent event = (TextEditEvent) o;
        Object json;
        if (event instanceof UpdateText) {
            UpdateText update = (UpdateText) event;
            json = new TextUpdate(update.text, update.start, update.end, update.done, update.shouldNotify);
        } else if (event instanceof KeyboardUpdate) {
            json = new JsonUpdateKeyboardState(((KeyboardUpdate) event).keyboardOpen);
        } else {
            throw new InvalidStateException();
        }
        byte[] body = this.state.sessionProvider.get().serialize(json);
        return new BridgeResponse(this.request.source, this.request.path, body, this.request.requestId);
    }
}
