/*
 * A walk state that hands out its root file once: the first nextFile returns root and marks it
 * consumed, and every later call returns null.
 */
package unnamed;

import java.io.File;

public final class SingleShotFile extends WalkState {

    public boolean consumed;

    public SingleShotFile(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        if (this.consumed) {
            return null;
        } else {
            this.consumed = true;
            return this.root;
        }
    }
}
