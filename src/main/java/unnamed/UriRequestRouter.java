/*
 * Turns an incoming UriRequest into a stream of responses: no usable id gives an empty stream, an
 * unparsable or hostless URI gives a bad-request response, no handler gives not-found, and
 * otherwise the handler's state stream is bound to the request and filtered to its responses.
 */
package unnamed;

import com.looksery.sdk.domain.UriRequest;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriRequestRouter<T, R> implements Function4 {
    public final UriRequestHandler handlers;

    public UriRequestRouter(UriRequestHandler handlers) {
        this.handlers = handlers;
    }

    @Override
    public final Object apply(Object obj) {
        UriRequest uriRequest = (UriRequest) obj;
        String id = uriRequest.getId();
        String idText;
        FileRef ref;
        // A null or blank id maps to UnknownValueSingleton, which is not a LensSource, so request
        // stays null and the empty stream is returned.
        if (id != null && !StringUtils2.isBlank(idText = id.toString())) {
            ref = new LensSource(idText);
        } else {
            ref = UnknownValueSingleton.INSTANCE;
        }
        LensSource lensSource = ref instanceof LensSource ? (LensSource) ref : null;
        BridgeRequest request = lensSource != null ? new BridgeRequest(lensSource, uriRequest.getUri(), uriRequest.getData(), uriRequest.getMethod(), uriRequest.getContentType()) : null;
        if (request != null) {
            URI uri;
            try {
                uri = new URI(request.path);
            } catch (URISyntaxException e) {
                return Observable3.just(new BadRequestResponse(request, "Exception occurred while constructing URI from " + request.path + "\"", EmptyBytes.EMPTY_BYTES));
            }
            // Opaque URIs such as "app:foo" have no host and get the malformed-hostname response.
            if (uri.getHost() != null) {
                Object match = null;
                for (Object candidate : this.handlers.providers) {
                    if (StringUtils2.startsWith(request.path, "app://textInput")) {
                        match = candidate;
                        break;
                    }
                }
                CompositeListener processor = (CompositeListener) match;
                if (processor != null) {
                    LensSessionState2 state = (LensSessionState2) processor;
                    // Merges the state stream with a second subscription that attaches the
                    // BindingConsumer for this request, keeping only items that pass
                    // KeyMatchPredicate for it.
                    return Observable3.merge(state.stream(), state.stream().doOnLifecycle(new BindingConsumer(processor, request), Functions.EMPTY_ACTION).map(Mappers.TO_RESPONSE)).filter(new KeyMatchPredicate(request));
                }
                return Observable3.just(new NotFoundResponse(request, EmptyBytes.EMPTY_BYTES));
            }
            return Observable3.just(new BadRequestResponse(request, "URI has malformed hostname: " + uri.getRawPath(), EmptyBytes.EMPTY_BYTES));
        }
        return EmptyObservable.EMPTY;
    }
}
