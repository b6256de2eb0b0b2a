/*
 * Walks a single directory level without recursion, listing the root lazily on the first call.
 */
package unnamed;

import java.io.File;

public final class FileWalker extends WalkState {
    public boolean rootReturned;
    public File[] children;
    public int index;
    public boolean listFailed;

    public FileWalker(File root) {
        super(root);
    }

    // Yields the root's children first, then the root itself, then null.
    @Override
    public final File nextFile() {
        // listFiles runs at most once. A null result sets listFailed, so a non-directory or
        // unreadable root is not listed again and only the root itself is returned.
        if (!listFailed && this.children == null && (this.children = this.root.listFiles()) == null) {
            listFailed = true;
        }
        // For children a and b, successive calls give a, b, the root, then null.
        if (this.children != null && this.index < this.children.length) {
            File[] fileArr = this.children;
            int i = this.index;
            this.index = i + 1;
            return fileArr[i];
        } else if (this.rootReturned) {
            return null;
        } else {
            this.rootReturned = true;
            return this.root;
        }
    }
}
