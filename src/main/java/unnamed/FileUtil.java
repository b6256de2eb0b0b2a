package unnamed;

import java.io.File;

/** Paths and uris of the files that lenses keep. */
public final class FileUtil {
    private FileUtil() {
    }

    public static File resolveChild(File directory, String name) {
        return new File(directory, name);
    }

    /** True when the file is a directory that holds at least one entry. */
    public static boolean isNonEmptyDir(File directory) {
        String[] names = directory.list();
        return names != null && names.length > 0;
    }

    public static FileUri fileToUri(File file) {
        return new FileUri("file://" + file.getAbsolutePath());
    }
}
