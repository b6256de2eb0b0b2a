package unnamed;

import java.io.File;

/** Checks on files that ValueMapper2 hands on (spec 7 pairs the result with the file). */
public final class FileChecks {
    private FileChecks() {}

    /** A usable file: it exists as a regular file and is not empty. */
    public static boolean isValid(File file) {
        return file.isFile() && file.length() > 0;
    }
}
