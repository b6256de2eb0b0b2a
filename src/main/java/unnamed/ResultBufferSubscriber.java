/*
 * Inner observer for one source slot of a combining coordinator. Values are stored in the shared
 * values array under the coordinator's lock. Once every slot has held a value, each new value
 * queues a copy of the row and drains.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultBufferSubscriber<T, R> extends AtomicReference<Disposable> implements Observer2<T>
{
	public final ZipCoordinator2<T, R> parent;
	public final int index;

	public ResultBufferSubscriber(ZipCoordinator2<T, R> parent, int index)
	{
		this.parent = parent;
		this.index = index;
	}

	@Override
	public final void onComplete()
	{
		ZipCoordinator2<T, R> coordinator = parent;
		int i = index;
		Object current;
		synchronized (coordinator)
		{
			Object[] values = coordinator.values;
			if (values == null)
				return;
			current = values[i];
			// A source that completes without ever emitting leaves its slot empty, so no row can
			// form: the coordinator is marked done and the other sources are cancelled. Otherwise
			// done is set only when every source has completed.
			if (current == null || ++coordinator.completed == values.length)
				coordinator.done = true;
		}
		if (current == null)
			coordinator.cancelSubscribers();
		coordinator.drain();
	}

	@Override
	public final void onError(Throwable error)
	{
		ZipCoordinator2<T, R> coordinator = parent;
		if (ExceptionHelper.addThrowable(coordinator.errors, error))
		{
			boolean delayErrors = coordinator.delayErrors;
			coordinator.cancelSubscribers();
			coordinator.drain();
			return;
		}
		ErrorPlugins.reportError(error);
	}

	@Override
	public final void onNext(T value)
	{
		ZipCoordinator2<T, R> coordinator = parent;
		int i = index;
		boolean ready;
		synchronized (coordinator)
		{
			Object[] values = coordinator.values;
			if (values == null)
				return;
			Object previous = values[i];
			int j = coordinator.index;
			// coordinator.index counts filled slots and rises only on a slot's first value; for
			// example, with 3 sources, values in slots 0 and 2 make it 2, and a value in slot 1
			// makes it 3 and queues a row.
			if (previous == null)
			{
				j += 1;
				coordinator.index = j;
			}
			values[i] = value;
			if (j == values.length)
			{
				coordinator.queue.offer(values.clone());
				ready = true;
			}else
			{
				ready = false;
			}
		}
		if (ready)
			coordinator.drain();
	}

	@Override
	public final void onSubscribe(Disposable disposable)
	{
		DisposableHelper.set(this, disposable);
	}
}
