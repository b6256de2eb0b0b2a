/*
 * Builds threading objects on demand: get() switches on a kind code fixed by the constructor
 * overload and returns a Handler, Looper, executor, scheduler, reflected method lookup or Boolean.
 * The array arguments of the constructors are ignored; their static types only pick the overload
 * and so the kind, which is why the constants pass typed nulls. Most branches create a new thread
 * or executor on every call, so callers that want a single instance must keep the result.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledExecutorService;

public final class HandlerFactory2<T> implements Provider5<Object> {
    /**
     * Kind 20, which falls to the default branch: a "ui_bg" pool sized by
     * ThreadPools.BACKGROUND_SIZE.
     */
    public static final HandlerFactory2 CHAR_BYTE_PAIR = new HandlerFactory2<>((char[]) null, (byte[]) null);
    /**
     * Kind 19, whose get() returns Boolean.TRUE.
     */
    public static final HandlerFactory2 BYTE_PAIR = new HandlerFactory2<>((byte[]) null, (byte[]) null);
    /**
     * The argument type sets the kind: float[][][] 18 (SINGLE_CPU pool), boolean[][][] 17
     * (platform-db-writer), int[][][] 16 (network executor), short[][][] 15
     * (native-network-manager), byte[][][] 13 (feature-db-writer), boolean[][] 11 (query pool),
     * int[][] 10 (db writer), short[][] 9 (CPU pool), char[][] 8 (traceCounter), byte[][] 7
     * (asyncTraceEnd), float[] 6 (asyncTraceBegin), boolean[] 5 (android-network-manager), int[] 4
     * (scheduled pool), short[] 3 (single_timer scheduler), char[] 2 (QSHand handler), byte[] 1
     * (serial executor).
     */
    public static final HandlerFactory2 FLOAT_3D = new HandlerFactory2<>((float[][][]) null);
    public static final HandlerFactory2 BOOLEAN_3D = new HandlerFactory2<>((boolean[][][]) null);
    public static final HandlerFactory2 INT_3D = new HandlerFactory2<>((int[][][]) null);
    public static final HandlerFactory2 SHORT_3D = new HandlerFactory2<>((short[][][]) null);
    public static final HandlerFactory2 BYTE_3D = new HandlerFactory2<>((byte[][][]) null);
    public static final HandlerFactory2 BOOLEAN_2D = new HandlerFactory2<>((boolean[][]) null);
    public static final HandlerFactory2 INT_2D = new HandlerFactory2<>((int[][]) null);
    public static final HandlerFactory2 SHORT_2D = new HandlerFactory2<>((short[][]) null);
    public static final HandlerFactory2 CHAR_2D = new HandlerFactory2<>((char[][]) null);
    public static final HandlerFactory2 BYTE_2D = new HandlerFactory2<>((byte[][]) null);
    public static final HandlerFactory2 FLOAT_1D = new HandlerFactory2<>((float[]) null);
    public static final HandlerFactory2 BOOLEAN_1D = new HandlerFactory2<>((boolean[]) null);
    public static final HandlerFactory2 INT_1D = new HandlerFactory2<>((int[]) null);
    public static final HandlerFactory2 SHORT_1D = new HandlerFactory2<>((short[]) null);
    public static final HandlerFactory2 CHAR_1D = new HandlerFactory2<>((char[]) null);
    public static final HandlerFactory2 BYTE_1D = new HandlerFactory2<>((byte[]) null);
    /**
     * The no-argument constructor gives kind 0: a handler on a new "LocationHand" thread.
     */
    public static final HandlerFactory2 LOCATION = new HandlerFactory2<>();
    /**
     * Values 0 to 19 have their own case; 20 and any other value take the default branch.
     */
    private int kind;

    public HandlerFactory2(char[] cArr) {
        this.kind = 2;
    }

    public HandlerFactory2(short[] sArr) {
        this.kind = 3;
    }

    public HandlerFactory2(int[] iArr) {
        this.kind = 4;
    }

    public HandlerFactory2(boolean[] zArr) {
        this.kind = 5;
    }

    public HandlerFactory2(byte[] bArr) {
        this.kind = 1;
    }

    public HandlerFactory2() {
        this.kind = 0;
    }

    private HandlerFactory2(byte[] bArr, byte[] bArr2) {
        this.kind = 19;
    }

    public HandlerFactory2(char[] cArr, byte[] bArr) {
        this.kind = 20;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The second argument is the thread priority. The thread is registered with
                // ThreadPools before getLooper is read, because HandlerThread only provides a
                // looper once the thread runs.
                HandlerThread handlerThread = new HandlerThread("LocationHand", 10);
                ThreadPools.INSTANCE.register(new ThreadRegistration(handlerThread));
                return new Handler(handlerThread.getLooper());
            case 1:
                ScheduledExecutorService scheduledService = ThreadPools.SCHEDULED.get();
                return new SerialExecutor(scheduledService);
            case 2:
                HandlerThread handlerThread2 = new HandlerThread("QSHand", 10);
                ThreadPools.INSTANCE.register(new ThreadRegistration(handlerThread2));
                return new Handler(handlerThread2.getLooper());
            case 3:
                ItemSink timerTag = ThreadPools.CONFIG.forName("single_timer");
                ScheduledExecutorService timerService = ThreadPools.FACTORY.get();
                return new ExecutorScheduler(new ContextScheduledExecutor(timerService, timerTag));
            case 4:
                NamedThreadFactory scheduledFactory = new NamedThreadFactory("scheduled", -3);
                // The executor is stored back on its factory before it is returned, so the factory
                // and the pool refer to each other; cases 9, 11, 16, 18 and default do the same.
                return scheduledFactory.executor = new PoolExecutor(1, scheduledFactory);
            case 5:
                return ThreadPools.create("android-network-manager");
            // Cases 6 to 8 look up a method by name with (long, String, int) parameters through
            // Reflection.find.
            case 6:
                Provider5<Method> methodProvider = Reflection.method;
                return Reflection.find("asyncTraceBegin", Long.TYPE, String.class, Integer.TYPE);
            case 7:
                Provider5<Method> endMethodProvider = Reflection.method;
                return Reflection.find("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
            case 8:
                Provider5<Method> counterMethodProvider = Reflection.method;
                return Reflection.find("traceCounter", Long.TYPE, String.class, Integer.TYPE);
            case 9:
                NamedThreadFactory cpuFactory = new NamedThreadFactory("CPU", 10);
                return cpuFactory.executor = new PoolExecutor(ThreadPools.SIZE, cpuFactory);
            case 10:
                return ThreadPools.create("db writer");
            case 11:
                NamedThreadFactory queryFactory = new NamedThreadFactory("query", -2);
                return queryFactory.executor = new PoolExecutor(2, queryFactory);
            case 12:
                // Returns the main Looper itself rather than building a new object.
                return Looper.getMainLooper();
            case 13:
                return ThreadPools.create("feature-db-writer");
            case 14:
                return new Handler(MainThreads.mainLooperHolder.get());
            case 15:
                return ThreadPools.create("native-network-manager");
            case 16:
                NamedThreadFactory networkFactory = new NamedThreadFactory("network", 10);
                return networkFactory.executor = new NetworkExecutor("network", networkFactory);
            case 17:
                return ThreadPools.create("platform-db-writer");
            case 18:
                NamedThreadFactory singleCpuFactory = new NamedThreadFactory("SINGLE_CPU", 10);
                return singleCpuFactory.executor = new PoolExecutor(1, singleCpuFactory);
            case 19:
                // No thread or executor is created for this kind.
                return Boolean.TRUE;
            // Reached by kind 20 (CHAR_BYTE_PAIR) and by any value not handled above.
            default:
                NamedThreadFactory backgroundFactory = new NamedThreadFactory("ui_bg", -2);
                return backgroundFactory.executor = new PoolExecutor(ThreadPools.BACKGROUND_SIZE, backgroundFactory);
        }
    }

    private HandlerFactory2(float[] fArr) {
        this.kind = 6;
    }

    private HandlerFactory2(byte[][] bArr) {
        this.kind = 7;
    }

    private HandlerFactory2(char[][] cArr) {
        this.kind = 8;
    }

    public HandlerFactory2(float[][] fArr) {
        this.kind = 12;
    }

    public HandlerFactory2(int[][] iArr) {
        this.kind = 10;
    }

    public HandlerFactory2(short[][] sArr) {
        this.kind = 9;
    }

    public HandlerFactory2(boolean[][] zArr) {
        this.kind = 11;
    }

    public HandlerFactory2(byte[][][] bArr) {
        this.kind = 13;
    }

    public HandlerFactory2(char[][][] cArr) {
        this.kind = 14;
    }

    public HandlerFactory2(float[][][] fArr) {
        this.kind = 18;
    }

    public HandlerFactory2(int[][][] iArr) {
        this.kind = 16;
    }

    public HandlerFactory2(short[][][] sArr) {
        this.kind = 15;
    }

    public HandlerFactory2(boolean[][][] zArr) {
        this.kind = 17;
    }
}
