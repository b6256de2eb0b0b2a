package unnamed;

import com.looksery.sdk.domain.UriRequest;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriRequestRouter<T, R> implements Function3 {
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
        if (id != null && !StringUtils2.isBlank(idText = id.toString())) {
            ref = new LensSource(idText);
        } else {
            ref = UnknownValueSingleton.INSTANCE;
        }
        LensSource lensSource = ref instanceof LensSource ? (LensSource) ref : null;
        OkRequest request = lensSource != null ? new OkRequest(lensSource, uriRequest.getUri(), uriRequest.getData(), uriRequest.getMethod(), uriRequest.getContentType()) : null;
        if (request != null) {
            URI uri;
            try {
                uri = new URI(request.url);
            } catch (URISyntaxException e) {
                return Observable3.just(new BadRequestResponse(request, "Exception occurred while constructing URI from " + request.url + "\"", EmptyBytes.EMPTY_BYTES));
            }
            if (uri.getHost() != null) {
                Object match = null;
                for (Object candidate : this.handlers.providers) {
                    if (StringUtils2.startsWith(request.url, "app://textInput")) {
                        match = candidate;
                        break;
                    }
                }
                UriProcessor processor = (UriProcessor) match;
                if (processor != null) {
                    LensSessionState2 state = (LensSessionState2) processor;
                    return Observable3.merge(state.stream(), state.stream().doOnLifecycle(new BindingConsumer(processor, request), Functions.EMPTY_ACTION).map(Mappers.TO_RESPONSE)).filter(new KeyMatchPredicate(request));
                }
                return Observable3.just(new NotFoundResponse(request, EmptyBytes.EMPTY_BYTES));
            }
            return Observable3.just(new BadRequestResponse(request, "URI has malformed hostname: " + uri.getRawPath(), EmptyBytes.EMPTY_BYTES));
        }
        return EmptyObservable.EMPTY;
    }
}
