package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the content opened for each uri, so that one opener serves every request of it, and the
 * registry whose clock schedules the dispose of content that nobody holds any more.
 */
public final class ResolverHolder {
    public final Map<ContentUri, OpenedContent> openedContents = new HashMap<>();
    public final ComponentRegistry provider;

    public ResolverHolder(ComponentRegistry provider) {
        this.provider = provider;
    }
}
