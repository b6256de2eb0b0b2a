/*
 * Serves bridge requests for keyboard actions and returns an Observable3 response. A request that
 * is not POST gets a bad-request response at once. For POST requests, the path suffix picks the
 * action. /requestKeyboard deserializes parameters, resolves the layout and return-key types,
 * emits a KeyboardRequestedEvent, and answers from touchSubject. /dismissKeyboard and
 * /selectedTextRange emit an event and reply with an empty body. Any other path gets a bad-request
 * response.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class KeyboardRequestHandler<Request, Response> implements Function4 {
    public final LensSessionLoader owner;

    @Override
    public final Object apply(Object o) {
        BridgeRequest falRequest = (BridgeRequest) o;
        String path = falRequest.path;
        LensSessionState2 sessionState = owner.state;

        Observable3 observable3;

        if (!ObjectsUtil.areEqual(falRequest.method, "POST")) {
            observable3 = Observable3.just(new BadRequestResponse(falRequest, "Unsupported request method", ByteArrays.EMPTY));
        } else if (path.endsWith("/requestKeyboard")) {
            Serializer2 serializer = sessionState.sessionProvider.get();
            ByteArrayInputStream is = new ByteArrayInputStream(falRequest.body);

            KeyboardRequestParams params = (KeyboardRequestParams) serializer.deserialize(is, KeyboardRequestParams.class);

            // Unknown keyboard types fall back to Text.
            KeyboardType[] keyboardTypes = KeyboardType.values();
            KeyboardType layoutType = null;
            // Compares only the first four KeyboardType constants by label; for example, "foo"
            // matches none and becomes Text.
            for (int index = 0; index < 4; index++) {
                if (ObjectsUtil.areEqual(keyboardTypes[index].label, params.keyboardType)) {
                    layoutType = keyboardTypes[index];
                    break;
                }
            }
            if (layoutType == null) {
                layoutType = KeyboardType.Text;
            }

            // Unknown return key types fall back to Done.
            ReturnKeyType[] returnKeyTypes = ReturnKeyType.values();
            ReturnKeyType returnKeyType = null;
            // Compares only the first six ReturnKeyType constants by value.
            for (int index = 0; index < 6; index++) {
                if (ObjectsUtil.areEqual(returnKeyTypes[index].value, params.returnKeyType)) {
                    returnKeyType = returnKeyTypes[index];
                    break;
                }
            }
            if (returnKeyType == null) {
                returnKeyType = ReturnKeyType.Done;
            }

            // The event is emitted before the response stream is built, so listeners see the
            // request even if nobody subscribes to the response.
            sessionState.eventSubject.onNext(new KeyboardRequestedEvent(params.text, params.selectionStart, params.selectionEnd, layoutType, returnKeyType));
            // The reply is deferred: it comes from touchSubject items, observed on the registry's
            // getCache() scheduler and mapped together with the session state and the request.
            observable3 = sessionState.touchSubject.observeOn(sessionState.context.getCache()).map(new oph<>(sessionState, falRequest));
        } else {
            Observable3 observable2;

            if (path.endsWith("/dismissKeyboard")) {
                sessionState.eventSubject.onNext(SilentReporter.INSTANCE);
                LensSource lensSource = falRequest.source;
                String string = falRequest.requestId;
                byte[] byteArray = ByteArrays.EMPTY;
                // The response echoes the request's source, path and requestId with an empty body.
                observable2 = Observable3.just(new BridgeResponse(lensSource, path, byteArray, string));
            } else if (path.endsWith("/selectedTextRange")) {
                Serializer2 serializer2 = sessionState.sessionProvider.get();
                ByteArrayInputStream is2 = new ByteArrayInputStream(falRequest.body);
                SelectedTextRangeParams params = (SelectedTextRangeParams) serializer2.deserialize(is2, SelectedTextRangeParams.class);
                // start and end are passed on as given, with no range check.
                sessionState.eventSubject.onNext(new TextSelection(params.start, params.end));
                LensSource lensSource2 = falRequest.source;
                String string2 = falRequest.requestId;
                byte[] byteArray2 = ByteArrays.EMPTY;
                observable2 = Observable3.just(new BridgeResponse(lensSource2, path, byteArray2, string2));
            } else {
                observable2 = Observable3.just(new BadRequestResponse(falRequest, "Unsupported request path", ByteArrays.EMPTY));
            }

            observable3 = observable2;
        }

        return observable3;
    }

    public KeyboardRequestHandler(LensSessionLoader holder, byte[] unused) {
        super();
        this.owner = holder;
    }
}
