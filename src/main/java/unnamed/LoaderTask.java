/*
 * Zero-argument task with two modes set by the constructor. Mode 0 builds a SessionStore from the
 * supplied Registry; mode 1 returns the current network type from a NetworkMonitor. In mode 1 the
 * monitor is refreshed first. The session is then polled directly when a background poll is due or
 * no subscription is held; otherwise the subject's cached value is read. A poll that finds a
 * different network notifies the monitor, and every poll stamps lastPollMillis, which feeds the
 * throttle check on the next call.
 */
package unnamed;

import android.os.SystemClock;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

public final class LoaderTask extends ArityFunction implements Function0 {
	/**
	 * 0 from the single-argument constructor and 1 from the marker overload; any value other than
	 * 0 takes the network branch.
	 */
	private int mode = 0;
	public final ValueSupplier2 provider;

	@Override
	public final Object invoke() {
		switch (this.mode) {
			default: {
				final NetworkModule networkModule = (NetworkModule) this.provider.get();
				final NetworkMonitor networkMonitor = (NetworkMonitor) networkModule;
				networkMonitor.refreshNetworkState();
				// Used as a flag: 1 means a background poll is due.
				int pollElapsedRealtime = 0;
				throttleCheck:
				{
					// Poll only while in the background, and not again within the throttle window.
					if (networkMonitor.pollInBackground && !((LifecycleOwner) networkMonitor.lifecycleProvider.get().lazyComponent.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
						if (networkMonitor.throttleBackground) {
							networkMonitor.clock.getClass();
							// Throttle example: with a window of 5000 ms and the last poll at
							// 10000, a call at 14000 gives 4000 <= 5000 and skips the poll, while
							// a call at 15001 polls.
							if (SystemClock.elapsedRealtime() - networkMonitor.lastPollMillis <= networkMonitor.throttleWindowMs) {
								break throttleCheck;
							}
						}
						pollElapsedRealtime = 1;
					}
				}
				final Disposable subscription;
				// Reads the subscription while holding the monitor's lock.
				synchronized (networkMonitor) {
					subscription = networkMonitor.subscription;
				}
				NetworkState state = null;
				NetworkState result;
				// Queries the session when a poll is due or no subscription is held; otherwise the
				// subject's cached value is reused without a new query.
				if (pollElapsedRealtime != 0 || subscription == null) {
					final NetworkState fresh = networkMonitor.sessionProvider.get().getSelected();
					if (!NetworkMonitor.sameNetwork(networkMonitor.lastNetwork, OptionalValue2.of(fresh))) {
						networkMonitor.onNetworkChanged(new PresentValue<>(fresh));
					}
					networkMonitor.clock.getClass();
					networkMonitor.lastPollMillis = SystemClock.elapsedRealtime();
					result = fresh;
				} else {
					final Object current = networkMonitor.networkSubject.value.get();
					// An empty slot, a value for which NotificationLite.a returns true, or a
					// CancelSignal leaves state null.
					if (current != null && !NotificationLite.a(current)) {
						if (!(current instanceof CancelSignal)) {
							state = networkMonitor.networkSubject.getValue().orNull();
						}
					}
					result = state;
				}
				state = result;
				Object type;
				// When neither path produced a state, returns NetworkType.UNRECOGNIZED_VALUE
				// instead of null.
				if (state != null) {
					type = state.getType();
				} else {
					type = NetworkType.UNRECOGNIZED_VALUE;
				}
				return type;
			}
			case 0:
				return new SessionStore((Registry) this.provider.get());
		}
	}

	/**
	 * The marker array is ignored; passing it only selects mode 1.
	 */
	public LoaderTask(final ValueSupplier2 provider, final byte[] marker) {
		super(0);
		this.mode = 1;
		this.provider = provider;
	}

	public LoaderTask(final ValueSupplier2 provider) {
		super(0);
		this.provider = provider;
	}
}
