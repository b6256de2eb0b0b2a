/*
 * UriFactory that reuses its delegate's name and fetch and wraps each non-null HttpResponse in a
 * DelegatingSink2 built with this factory; a null response is returned as null.
 */
package unnamed;

import java.net.URI;

public final class ResponseWrappingFactory extends UriFactory {
    public final UriFactory delegate;
    public final String scheme;

    public ResponseWrappingFactory(UriFactory delegate, String prefix) {
        this.delegate = delegate;
        this.scheme = prefix;
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final HttpResponse fetch(URI uri, FetchOptions options) {
        HttpResponse response = this.delegate.fetch(uri, options);
        if (response==null) {
            return null;
        }
        return new DelegatingSink2(this, response);
    }


}
