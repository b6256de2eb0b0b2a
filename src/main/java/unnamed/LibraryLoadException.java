package unnamed;

/**
 * Indicates an error during library loading.
 */
public final class LibraryLoadException extends LensException2
{
    /**
     * Passes a null cause; the message is fixed for both constructors.
     */
    public LibraryLoadException()
    {
        this(null);
    }

    public LibraryLoadException(final Throwable cause)
    {
        super("Failure while loading libraries", cause);
    }
}
