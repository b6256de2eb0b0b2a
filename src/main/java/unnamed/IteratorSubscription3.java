/*
 * Emits an iterator's elements to a downstream subscriber on request: slowPath emits without
 * counting, while fastPath emits up to n items and then re-reads the outstanding count. The
 * cancelled flag is checked before each next(), after it and after each onNext, so cancellation
 * stops emission between steps. Errors from next() or hasNext() go to onError once fatal ones are
 * rethrown, a null element becomes a NullPointerException, and onComplete follows when hasNext()
 * turns false.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSubscription3<T> extends IteratorBase<T> {

	public final DownstreamSubscriber<? super T> downstream;
	
	public IteratorSubscription3(DownstreamSubscriber<? super T> downstream, Iterator<? extends T> iterator) {
		super(iterator);
		this.downstream = downstream;
	}

	/**
	 * Runs until exhaustion, error or cancellation, with no request accounting.
	 */
	@Override
	public void slowPath() {
		Iterator<? extends T> iter = iterator;
		DownstreamSubscriber<? super T> down = downstream;
		for (;;) {
			if (cancelled) {
				return;
			}
			
			T v;
			
			// next() is called before any hasNext(), so an iterator that is empty at this point
			// reaches onError as a NoSuchElementException.
			try {
				v = iter.next();
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				down.onError(ex);
				return;
			}

			if (cancelled) {
				return;
			}
			
			if (v == null) {
				down.onError(new NullPointerException("Iterator.next() returned a null value"));
				return;
			}
		
			down.onNext(v);
			
			if (cancelled) {
				return;
			}
			
			boolean b;
			
			try {
				b = iter.hasNext();
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				down.onError(ex);
				return;
			}
			
			if (!b) {
				if (!cancelled) {
					down.onComplete();
				}
				return;
			}
		}
	}

	@Override
	public void fastPath(long n) {
		Iterator<? extends T> iter = iterator;
		DownstreamSubscriber<? super T> down = downstream;
		
		long c = 0;
		
		for (;;) {
			
			while (c != n) {
				if (cancelled) {
					return;
				}
				
				T v;
				
				try {
					v = iter.next();
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					down.onError(ex);
					return;
				}
				
				if (cancelled) {
					return;
				}
				
				if (v == null) {
					down.onError(new NullPointerException("Iterator.next() returned a null value"));
					return;
				}
				
				down.onNext(v);
				
				if (cancelled) {
					return;
				}
				
				boolean b;
				
				try {
					b = iter.hasNext();
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					down.onError(ex);
					return;
				}
				
				if (!b) {
					if (!cancelled) {
						down.onComplete();
					}
					return;
				}
				
				c++;
			}
			
			// After n emissions, re-reads the request count; if nothing new arrived, subtracts the
			// c emitted and stops at zero. E.g. n=3 with 2 more requested meanwhile: get() gives
			// 5, emission continues to c=5, then addAndGet(-5) gives 0 and the loop ends.
			n = get();
			if (c == n) {
				n = addAndGet(-c);
				if (n == 0) {
					break;
				}
				c = 0;
			}
		}
	}

}
