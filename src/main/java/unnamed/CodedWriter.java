package unnamed;

import java.io.OutputStream;
import java.util.logging.Logger;

/**
 * Where a message is serialized to; the array form (ArrayCodedWriter) writes into a region of
 * known size.
 */
public abstract class CodedWriter extends OutputStream {
    public static final Logger logger = Logger.getLogger(CodedWriter.class.getName());

    /** Throws unless the whole space given to this writer was written. */
    public abstract void checkNoSpaceLeft();
}
