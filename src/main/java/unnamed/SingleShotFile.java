package unnamed;

import java.io.File;

public final class SingleShotFile extends FileEntry {

    public boolean consumed;

    public SingleShotFile(File file) {
        super(file);
    }

    @Override
    public final File takeFile() {
        if (this.consumed) {
            return null;
        } else {
            this.consumed = true;
            return this.file;
        }
    }
}
