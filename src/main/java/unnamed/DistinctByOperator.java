/*
 * Passes downstream only the values not already in seenKeys, using each value itself as the key.
 * This applies both on the push path (onNext) and on the fused pull path (poll). The collection is
 * cleared on completion, on error and on clear, so keys do not outlive the stream.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

public final class DistinctByOperator<T, K> extends MappingSubscriber<T, T>
{
	public final Collection<? super K> seenKeys;

	public DistinctByOperator(Observer2<? super T> observer, Collection<? super K> seenKeys)
	{
		super(observer);
		this.seenKeys = seenKeys;
	}

	@Override
	public final void clear()
	{
		seenKeys.clear();
		super.clear();
	}

	@Override
	public final void onComplete()
	{
		if (!done)
		{
			done = true;
			seenKeys.clear();
			downstream.onComplete();
		}
	}

	@Override
	public final void onError(Throwable error)
	{
		if (done)
		{
			ErrorPlugins.reportError(error);
			return;
		}
		done = true;
		seenKeys.clear();
		downstream.onError(error);
	}

	@Override
	public final T poll() throws IOException, NoSuchAlgorithmException
	{
		Object value;
		// Skips values already seen; a null from the upstream queue means it is empty, and that
		// null is returned as is.
		do
		{
			value = queueSubscription.poll();
		}
		while (value != null && !seenKeys.add((K) value));
		return (T) value;
	}

	@Override
	public final int resolveIndex(int mode)
	{
		return requestFusion(mode);
	}

	@Override
	public final void onNext(T value)
	{
		if (done)
			return;
		if (sourceMode == 0)
		{
			boolean added;
			try
			{
				Checks2.requireNonNull(value, "The keySelector returned a null key");
				added = seenKeys.add((K) value);
			}catch (Throwable error)
			{
				fail(error);
				return;
			}
			if (added)
				downstream.onNext(value);
			return;
		}
		// In a fused mode the value is not forwarded; null tells the downstream to pull through
		// poll.
		downstream.onNext(null);
	}
}
