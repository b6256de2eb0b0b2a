package unnamed;

import java.io.OutputStream;

/**
 * Discards every byte. Inherited array writes route through write(int), so they are dropped too.
 */
public final class NullOutputStream extends OutputStream {

    @Override
    public final void write(int b) {
    }
}
