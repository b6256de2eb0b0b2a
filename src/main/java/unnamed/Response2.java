/*
 * Holds a content URI, a single-file flag and a disposable, and compares by all three. It forwards
 * dispose and isDisposed to the held disposable.
 */
package unnamed;

/**
 * Value holder that also acts as a Disposable by passing dispose calls to the wrapped disposable.
 */
public final class Response2 implements Disposable {
    public final ContentUri uri;
    public final boolean singleFile;
    public final Disposable disposable;

    public Response2(ContentUri lensContent, boolean singleFile, Disposable disposeable) {
        this.uri = lensContent;
        this.singleFile = singleFile;
        this.disposable = disposeable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The disposable takes part in equality too, compared through Equality2 like the uri.
            return (other instanceof Response2) && Equality2.areEqual(this.uri, ((Response2) other).uri) && this.singleFile == ((Response2) other).singleFile && Equality2.areEqual(this.disposable, ((Response2) other).disposable);
        } else {
            return true;
        }
    }

    @Override
    public final void dispose() {
        // The disposable must be non-null for dispose and isDisposed to work, although equals,
        // hashCode and toString accept null.
        this.disposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final int hashCode() {
        ContentUri lensContent = this.uri;
        int i = 0;
        // Standard 31-multiplier combination in which a null uri counts as 0 and singleFile as 1
        // or 0. Example: uri hash 3, singleFile true and disposable hash 4 give (3*31+1)*31+4 =
        // 2918.
        int hashCode = (((lensContent != null ? lensContent.hashCode() : 0) * 31) + (this.singleFile ? 1 : 0)) * 31;
        Disposable cancellable = this.disposable;
        if (cancellable != null) {
            i = cancellable.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("Response(uri=").append(this.uri).append(", isSingleFile=").append(this.singleFile).append(", disposable=");
        Disposable disposeable = this.disposable;
        return append.append(disposeable).append(")").toString();
    }
}
