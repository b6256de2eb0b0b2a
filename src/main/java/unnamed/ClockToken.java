/*
 * Holds one timestamp that is fixed at construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClockToken
{
	public final long timestamp;

	public ClockToken(long timestamp)
	{
		new AtomicBoolean();
		this.timestamp = timestamp;
	}
}
