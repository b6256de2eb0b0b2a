/*
 * Wraps a root file as an iterable; each iterator() call starts a new FileTreeIterator over this
 * object, so the tree can be walked more than once.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileIterable implements Traversable<File> {
    public final File file;


    public FileIterable(File file) {
        this.file = file;
    }

    @Override
    public final Iterator<File> iterator() {
        return new FileTreeIterator(this);
    }
}
