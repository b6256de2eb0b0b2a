package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ZipFunction implements Function4 {
    public final ZipSource source;

    public ZipFunction(ZipSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) throws IOException, NoSuchAlgorithmException {
        // The single value goes to the zipper as a one-element array.
        obj = this.source.zipper.zip(new Object[]{obj});
        Checks2.checkNotNull(obj, "The zipper returned a null value");
        return obj;
    }
}
