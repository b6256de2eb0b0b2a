/*
 * Extends Element with public uri and fileRef fields that none of its overridden methods read;
 * even getFileRef throws instead of returning fileRef.
 */
package unnamed;

// Stub class: every member throws a NullPointerException.
public final class StubRequest extends Element {
    public ContentUri uri;
    public FileRef fileRef;

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final boolean isValid() {
        throw null;
    }

    @Override
    public final FileRef getFileRef() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final boolean isRemote() {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }

    /**
     * Protected on a final class, so only code in package unnamed can call it; it passes null for
     * both Element arguments.
     */
    protected StubRequest() {
        super(null, null);
    }
}
