/*
 * Focus state chart: holds the four focus states, the set of held locks and the timeout timer, and
 * drives a state machine that starts in the auto state. lock, unlock and unlockAll update the lock
 * set first and only then send the event to the current state. That order means states that check
 * heldLocks see the new set. scheduleTimeout arms the delayed "FOCUS" task, which ManualFocusState
 * cancels when it exits.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public final class FocusStateChart
{
	private static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/capture/FocusStateChart");
	public static final LockTag EXTEND_LOCK = new LockTag("extend");
	final AutoFocusState autoFocusState = new AutoFocusState(this);
	final ManualFocusState manualFocusState = new ManualFocusState(this);
	public final TouchFocusState touchState = new TouchFocusState(this);
	public final TapFocusState tapState = new TapFocusState(this);	
	public final StateMachine<FocusState<?>> stateMachine;
	/**
	 * LockTag does not override equals, so set membership is by identity. Two tags both named
	 * "extend" are two separate locks, so callers must reuse EXTEND_LOCK.
	 */
	final Set<LockTag> heldLocks = new HashSet<LockTag>();
	private final FutureCallbacksMixin scheduler;
	public final FutureCache timers;
	private final FuturesCallback<Void, String> timeoutCallback;
	public final Supplier<ViewfinderController> viewfinderController;
	public final es activity;

	public FocusStateChart(es fragment, FutureCallbacksMixin registry, FutureCache futurecache, FuturesCallback<Void, String> callback, Supplier<ViewfinderController> supplier)
	{
	    activity = fragment;
	    scheduler = registry;
	    timers = futurecache;
	    timeoutCallback = callback;
	    viewfinderController = supplier;
	    // The states are field initializers, so they already exist when this runs.
	    stateMachine = StateMachine.create(autoFocusState, "FocusSC");
	    stateMachine.start();
	}

	// Builds a description of the held locks; the result is not used.
	private final void logHeldLocks()
	{
	    StringBuilder stringbuilder = new StringBuilder("{");
	    for (LockTag locktag : heldLocks)
	    {
	        stringbuilder.append(locktag);
	        stringbuilder.append(", ");
	    }

	    stringbuilder.append("}");
	}

	public final void lock(LockTag locktag)
	{
	    if (heldLocks.contains(locktag))
	    {
	        LogArgument argument = new LogArgument(locktag);
	        LogHelper.log(logger.newLogEntry(), "Focus lock held twice %s", argument, "com/google/android/apps/cameralite/capture/FocusStateChart", "lockTimeout", 'm', "FocusStateChart.java");
	    }
	    // Adding a tag that is already held leaves the set unchanged, so one unlock of that tag
	    // releases it.
	    heldLocks.add(locktag);
	    logHeldLocks();
	    // BYTE_ARRAY's consumer calls onLock on the state it is given. CHAR_ARRAY and SHORT_ARRAY
	    // below call onUnlockAll and onUnlock.
	    stateMachine.whenReady(PrimitiveArrayKind.BYTE_ARRAY);
	}

	public final void unlockAll()
	{
	    viewfinderController.get().resetFocus();
	    heldLocks.clear();
	    stateMachine.whenReady(PrimitiveArrayKind.CHAR_ARRAY);
	}

	public final void scheduleTimeout()
	{
	    scheduler.listen(FutureResult.of(timers.submitDelayed(7000L, "FOCUS")), timeoutCallback);
	}

	public final void unlock(LockTag locktag)
	{
	    heldLocks.remove(locktag);
	    logHeldLocks();
	    stateMachine.whenReady(PrimitiveArrayKind.SHORT_ARRAY);
	}
}
