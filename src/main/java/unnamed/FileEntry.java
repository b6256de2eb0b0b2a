/*
 * A holder with final fields for a file's name, size, path and tags. EMPTY_ARRAY is a shared
 * zero-length value for tags.
 */
package unnamed;

public final class FileEntry {
    public static final String[] EMPTY_ARRAY = new String[0];

    public final int size;
    public final String name;
    public final String path;
    public final String[] tags;

    /**
     * tags is stored as given and not copied, so the caller and this entry share the array.
     */
    public FileEntry(String name, int size, String path, String[] tags) {
        this.size = size;
        this.name = name;
        this.path = path;
        this.tags = tags;
    }
}
