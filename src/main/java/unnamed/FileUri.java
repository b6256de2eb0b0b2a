/*
 * Wraps a URI string as a named handler whose name is that string, with value equality on the uri
 * field.
 */
package unnamed;

public final class FileUri extends AbstractHandler implements Named {
    public final String uri;
    public FileUri(String str) {
        this.uri=str;
    }@Override public final String name() {
        return this.uri;
    }@Override public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise a different class or a uri that
        // ObjectsUtil.areEqual rejects gives false.
        if(this!=obj) {
            if(!(obj instanceof FileUri)||!ObjectsUtil.areEqual(this.uri,((FileUri) obj).uri)) {
                return false;
            }
        }
        return true;
    }@Override public final int hashCode() {
        String str=this.uri;
        // A null uri hashes to 0.
        return str!=null?str.hashCode():0;
    }@Override public final String toString() {
        return "File(uri="+this.uri+")";
    }
}
