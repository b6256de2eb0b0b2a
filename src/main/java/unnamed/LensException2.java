package unnamed;

/**
 * A base class for lens exceptions.
 */
public class LensException2 extends RuntimeException
{
    /**
     * Unchecked, so callers need not declare it. The cause may be null.
     */
    public LensException2(final String message,
                          final Throwable cause)
    {
        super(message, cause);
    }
}
