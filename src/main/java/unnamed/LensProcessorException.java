/*
 * The fixed message marks an internal processor failure. The no-argument constructor passes a null
 * cause.
 */
package unnamed;

/**
 * Indicates an error during lens processing.
 */
public final class LensProcessorException extends LensException2
{
    public LensProcessorException()
    {
        this(null);
    }

    public LensProcessorException(final Throwable cause)
    {
        super("Internal error while running lens processor", cause);
    }
}
