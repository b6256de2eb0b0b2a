/*
 * Unchecked exception built from a message, a cause, or both, each passed straight to
 * RuntimeException.
 */
package unnamed;

public class ProcessingException extends RuntimeException
{
	public ProcessingException( String message )
	{
		super( message );
	}

	public ProcessingException( String message, Throwable cause )
	{
		super( message, cause );
	}

	public ProcessingException( Throwable cause )
	{
		super( cause );
	}
}
