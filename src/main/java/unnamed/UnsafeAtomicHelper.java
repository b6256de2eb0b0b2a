/*
 * Performs the field updates that a future and its waiter nodes need by raw memory access. The
 * static block gets the Unsafe instance and records field offsets once, and each method then
 * writes or compare-and-swaps at those offsets. The compare-and-swap methods report whether the
 * swap happened, so callers can retry after losing a race.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends EventDispatcher2 {
    public static final long listenersOffset;
    public static final Unsafe UNSAFE;
    public static final long valueOffset;
    public static final long waiterNextOffset;
    public static final long waiterThreadOffset;
    public static final long waitersOffset;

    static {
        Unsafe unsafe;
        try {
            // Direct access throws SecurityException for callers outside the boot class path, and
            // the fallback gets the instance inside a privileged action.
            unsafe = Unsafe.getUnsafe();
        }
        catch(SecurityException unused_ex) {
            try {
                unsafe = (Unsafe)AccessController.doPrivileged(new UnsafeAccess());
            }
            catch(PrivilegedActionException privilegedActionException) {
                throw new RuntimeException("Could not initialize intrinsics", privilegedActionException.getCause());
            }
        }
        try {
            waitersOffset = unsafe.objectFieldOffset(BaseFuture.class.getDeclaredField(""));
            listenersOffset = unsafe.objectFieldOffset(BaseFuture.class.getDeclaredField(""));
            valueOffset = unsafe.objectFieldOffset(BaseFuture.class.getDeclaredField(""));
            waiterThreadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField(""));
            waiterNextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField(""));
            UNSAFE = unsafe;
        }
        catch(Exception exception) {
            // Any failure that gets past this helper is wrapped in a RuntimeException, so class
            // initialization fails.
            ExceptionUtils.rethrowIfUnchecked(exception);
            throw new RuntimeException(exception);
        }
    }

    @Override
    public final void dispatchAccept(Waiter waiter, Waiter next) {
        // These are plain writes rather than compare-and-swap; they set a waiter's next link and
        // thread.
        UNSAFE.putObject(waiter, UnsafeAtomicHelper.waiterNextOffset, next);
    }

    @Override
    public final void dispatchThread(Waiter waiter, Thread thread) {
        UNSAFE.putObject(waiter, UnsafeAtomicHelper.waiterThreadOffset, thread);
    }

    @Override
    public final boolean shouldAccept(BaseFuture<?> future, Link expect, Link update) {
        return UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.listenersOffset, expect, update);
    }

    @Override
    public final boolean shouldRetry(BaseFuture<?> future, Waiter expect, Waiter update) {
        return UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.waitersOffset, expect, update);
    }

    @Override
    public final boolean shouldHandle(BaseFuture<?> future, Object value) {
        // Succeeds only while the value field is still null, so the first completion wins and
        // later ones return false.
        return UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.valueOffset, null, value);
    }
}
