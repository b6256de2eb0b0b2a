/*
 * Turns newly opened content into one cached entry per key in the holder's openedContents map. If
 * an entry already exists, the new content's opener is disposed and the entry is returned.
 * Otherwise the content is rewrapped around a ContentDisposer, stored and returned.
 */
package unnamed;

public final class ResolverCacheFunction<T, R>
    implements Function4 {

    public final ResolverHolder resolverHolder;
    public final RequestSource key;

    public ResolverCacheFunction(ResolverHolder resolverHolder, RequestSource key) {
        this.resolverHolder = resolverHolder;
        this.key = key;
    }

    @Override
    public final Object apply(Object input) {
        OpenedContent openedContent = (OpenedContent) input;

        OpenedContent content;
        // Holding the map's lock across lookup and insert means two concurrent calls for one key
        // leave one entry, and the second call disposes its own opener.
        synchronized (this.resolverHolder.openedContents) {
            content = this.resolverHolder.openedContents.get(this.key);
            if (content != null) {
               // The input's opener is surplus because the cached entry is returned instead.
               openedContent.resourceOpener.dispose();
            }
            else {
                String message = new StringBuilder("creating resolver for ")
                    .append(this.key)
                    .toString();

                ResolverHolder resolverHolder = this.resolverHolder;
                ResourceOpener resourceOpener = openedContent.resourceOpener;
                RequestSource key = this.key;

                ComponentRegistry provider = this.resolverHolder.provider;
                // The stored entry carries this disposer in place of the raw opener, and keeps the
                // input's uri and payload.
                ContentDisposer resolver = new ContentDisposer(resolverHolder, resourceOpener, key, provider);

                ContentUri uri = openedContent.uri;

                ModuleFactories payload = openedContent.payload;
                content = new OpenedContent(resolver, uri, payload, null);

                this.resolverHolder.openedContents.put(this.key, content);
            }
        }
        return content;
    }
}
