package unnamed;

import android.content.Context;

/** Reaches documents providers; the Context is resolved only when a document is opened. */
public final class DocumentsClient {
    public final Provider6<Context> contextProvider;

    public DocumentsClient(Provider6<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
