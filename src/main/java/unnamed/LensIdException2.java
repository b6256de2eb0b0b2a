package unnamed;

/**
 * An exception which indicates an error processing a lens with an ID.
 */
public final class LensIdException2 extends LensException2
{
    public final String lensId;

    /**
     * The id is kept as a field and also bracketed in the message. A null id appears as [null].
     */
    public LensIdException2(final String lensId, final Throwable cause)
    {
        super("Failure while processing lens with id: [" + lensId + "]", cause);
        this.lensId = lensId;
    }
}
