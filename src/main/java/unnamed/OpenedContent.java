/*
 * Content result pairing a ResourceOpener with a ContentUri and a ModuleFactories payload.
 * Disposing it disposes the opener, and its disposed state is the opener's. Equality, hashing and
 * toString cover those three fields.
 */
package unnamed;

public final class OpenedContent extends ContentResult implements Disposable {
    public final ResourceOpener resourceOpener;
    public final ContentUri uri;
    public final ModuleFactories payload;

    public OpenedContent(ResourceOpener resourceOpener, ContentUri uri, ModuleFactories ModuleFactories, byte[] bArr) {
        this.resourceOpener = resourceOpener;
        this.uri = uri;
        this.payload = ModuleFactories;
    }

    @Override
    public final ContentUri getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise all three fields are compared with
        // Equality2.areEqual.
        if (this != obj) {
            if (obj instanceof OpenedContent) {
                OpenedContent OpenedContent = (OpenedContent) obj;
                if (Equality2.areEqual(this.resourceOpener, OpenedContent.resourceOpener) && Equality2.areEqual(this.uri, OpenedContent.uri) && Equality2.areEqual(this.payload, OpenedContent.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void dispose() {
        // No disposed flag is kept here; both dispose and isDisposed go to the opener.
        resourceOpener.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return resourceOpener.isDisposed();
    }

    @Override
    public final int hashCode() {
        int i;
        ResourceOpener resourceOpener = this.resourceOpener;
        if (resourceOpener != null) {
            i = resourceOpener.hashCode();
        } else {
            i = 0;
        }
        ModuleFactories payload = this.payload;
        // Field hashes are combined with multiplier 31, using 0 for a null opener or payload:
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int hashCode = (((i * 31) + this.uri.hashCode()) * 31) + (payload != null ? payload.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "WithContentOpened(resourceOpener=" + this.resourceOpener + ", uri=" + this.uri + ", payload=" + this.payload + ")";
    }
}
