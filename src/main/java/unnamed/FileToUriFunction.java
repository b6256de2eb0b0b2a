/*
 * Adapts FileUtil.fileToUri into a shared one-argument function object. transform casts its input
 * to File, so any other type throws ClassCastException.
 */
package unnamed;

import java.io.File;

public final class FileToUriFunction extends FunctionReference implements Transformer2 {
    public static final FileToUriFunction INSTANCE = new FileToUriFunction();

    @Override
    public final Object transform(Object obj) {
        return FileUtil.fileToUri((File) obj);
    }

    public FileToUriFunction() {
        super(1, FileUtil.class, "toUri", "toUri(Ljava/io/File;)Lcom/belrorix/lenses/common/Uri$Local$File;", 1);
    }
}
