package unnamed;

import java.io.File;

/** Empties a directory: deletes everything in it, subdirectories included, and keeps the directory. */
public final class DirectoryCleaner {
    private DirectoryCleaner() {
    }

    public static void clean(File directory) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clean(child);
            }
            child.delete();
        }
    }
}
