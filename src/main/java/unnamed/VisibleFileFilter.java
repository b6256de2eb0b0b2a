/*
 * Two-argument filter that keeps directory zip entries and any file whose name does not start with
 * a dot.
 */
package unnamed;

import java.io.File;
import java.util.zip.ZipEntry;

public final class VisibleFileFilter extends ArityFunction implements BinaryFunction {
    public static final VisibleFileFilter INSTANCE = new VisibleFileFilter();

    public VisibleFileFilter() {
        super(2);
    }

    @Override
    public Object apply(Object first, Object second) {
        ZipEntry entry = (ZipEntry) first;
        File file = (File) second;
        if (entry.isDirectory()) return true;
        CharSequence name = file.getName();
        // An empty name is kept; only the File's name is checked, never the zip entry's own name.
        return name.length() <= 0 || !CharClasses.charsEqual(name.charAt(0), '.');
    }
}
