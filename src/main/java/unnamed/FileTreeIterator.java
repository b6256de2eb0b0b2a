/*
 * Walks a file tree depth-first and yields files one at a time from a stack of per-directory walk
 * states. hasNext does the work: it advances through the stack until a walk state produces a file
 * to return, pushing a new node for each subdirectory it meets, and caches that file in current.
 * next hands out the cached file and resets the state, so the following hasNext computes afresh.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FileTreeIterator implements Iterator {

    public ArrayDeque stack;
    // 1: next file ready, 2: not computed yet, 3: done, 4: computing.
    public int state = 2;
    public Object current;


    public FileTreeIterator() {
    }

    public FileTreeIterator(FileIterable fileIterable) {

        this.stack = new ArrayDeque<>();

        // A plain file becomes a one-shot entry; a path that is neither a file nor a directory
        // leaves the iterator finished from the start.
        if (!fileIterable.file.isDirectory()) {
            if (fileIterable.file.isFile()) {
                this.stack.push((Object) new SingleShotFile(fileIterable.file));
            } else {
                this.state = 3;
            }
        } else {
            this.stack.push((Object) FileTreeIterator.createNode(fileIterable.file));
        }
    }

    @Override
    public final boolean hasNext() {

        // A call made while a computation is in progress (state 4) fails with
        // IllegalArgumentException.
        if (this.state == 4) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (this.state == 0) {
            throw new NullPointerException();
        }

        // Subtracting 1 maps state 1 to case 0 (a cached file, so true) and state 3 to case 2
        // (done, so false); state 2 falls to default and begins computing.
        switch ((this.state - 1)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                break;
        }

        File result = null;

        while (true) {

            WalkState topElem = (WalkState) this.stack.peek();

            if (topElem == null) {
                break;
            }
            File file = topElem.nextFile();

            // An exhausted walk state is popped, and the walk state beneath it resumes.
            if (file == null) {
                this.stack.pop();
                continue;
            }

            // A file equal to the top node's root is returned rather than pushed again. A
            // non-directory is returned as it is. Any other directory gets a new node pushed, and
            // the node count is capped at Integer.MAX_VALUE.
            if (ObjectsUtil.equal((Object) file, (Object) topElem.root) || !file.isDirectory()
                    || this.stack.size() >= 2147483647) {
                result = file;
                break;
            }
            this.stack.push((Object) FileTreeIterator.createNode(file));
        }

        if (result != null) {
            this.current = (Object) result;
            this.state = 1;
            return true;
        }
        // An empty stack means the walk is over; state 3 makes later calls return false without
        // doing any work.
        this.state = 3;
        return false;
    }

    @Override
    public final Object next() {

        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting the state to 2 makes the next hasNext advance instead of returning the same
        // file again.
        this.state = 2;
        return this.current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    public static final FileWalker createNode(File it) {
        return new FileWalker(it);
    }
}
