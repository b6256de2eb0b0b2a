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
            waitersOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
            listenersOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
            valueOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
            waiterThreadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField(""));
            waiterNextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField(""));
            UNSAFE = unsafe;
        }
        catch(Exception exception) {
            ErrorReporter.report(exception);
            throw new RuntimeException(exception);
        }
    }

    @Override
    public final void dispatchAccept(Waiter waiter, Waiter next) {
        UNSAFE.putObject(waiter, UnsafeAtomicHelper.waiterNextOffset, next);
    }

    @Override
    public final void dispatchThread(Waiter waiter, Thread thread) {
        UNSAFE.putObject(waiter, UnsafeAtomicHelper.waiterThreadOffset, thread);
    }

    @Override
    public final boolean shouldAccept(FutureBase<?> future, BaseContext expect, BaseContext update) {
        return UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.listenersOffset, expect, update);
    }

    @Override
    public final boolean shouldRetry(FutureBase<?> future, Waiter expect, Waiter update) {
        return UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.waitersOffset, expect, update);
    }

    @Override
    public final boolean shouldHandle(FutureBase<?> future, Object value) {
        return UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.valueOffset, null, value);
    }
}
