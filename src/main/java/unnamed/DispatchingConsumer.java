/*
 * Performs one of many small callbacks on a value from a reactive stream, chosen by a kind code
 * that the constructor overload fixes. Most kinds take a TypedPair and render its second element
 * with the presenter in its first. Others forward a status event, hand a state to a
 * ThrottleController, rethrow an error, or only cast the value. The static fields are shared
 * ready-made instances, so NetworkMonitor and StatusSubscriber can pass them without allocating.
 * Any Throwable raised inside accept leaves it unchanged through rethrow.
 */
package unnamed;

public final class DispatchingConsumer implements Consumer4 {
    // Selects which callback this consumer performs.
    private int kind;
    /**
     * The static instances carry these kinds: charByte 20, booleanCube 17, intCube 16, shortCube
     * 15, charCube 14, byteCube 13, booleanGrid 11, intGrid 10, shortGrid 9, charGrid 8, byteGrid
     * 7, floatArray 6, booleanArray 5, charArray 2, byteArray 1, void 0.
     */
    public static final DispatchingConsumer charByteSentinel = new DispatchingConsumer((char[]) null, (byte[]) null);
    public static final DispatchingConsumer booleanCubeSentinel = new DispatchingConsumer((boolean[][][]) null);
    public static final DispatchingConsumer intCubeSentinel = new DispatchingConsumer((int[][][]) null);
    public static final DispatchingConsumer shortCubeSentinel = new DispatchingConsumer((short[][][]) null);
    public static final DispatchingConsumer charCubeSentinel = new DispatchingConsumer((char[][][]) null);
    public static final DispatchingConsumer byteCubeSentinel = new DispatchingConsumer((byte[][][]) null);
    public static final DispatchingConsumer booleanGridSentinel = new DispatchingConsumer((boolean[][]) null);
    public static final DispatchingConsumer intGridSentinel = new DispatchingConsumer((int[][]) null);
    public static final DispatchingConsumer shortGridSentinel = new DispatchingConsumer((short[][]) null);
    public static final DispatchingConsumer charGridSentinel = new DispatchingConsumer((char[][]) null);
    public static final DispatchingConsumer byteGridSentinel = new DispatchingConsumer((byte[][]) null);
    public static final DispatchingConsumer floatArraySentinel = new DispatchingConsumer((float[]) null);
    public static final DispatchingConsumer booleanArraySentinel = new DispatchingConsumer((boolean[]) null);
    /**
     * This uses the private char[] constructor, so outside code can obtain kind 2 only through
     * this field.
     */
    public static final DispatchingConsumer charArraySentinel = new DispatchingConsumer((char[]) null);
    public static final DispatchingConsumer byteArraySentinel = new DispatchingConsumer((byte[]) null);
    /**
     * The no-argument constructor leaves kind at 0. Kind 0 casts the value to Throwable and
     * returns.
     */
    public static final DispatchingConsumer voidSentinel = new DispatchingConsumer();

    private DispatchingConsumer() {
    }

    /**
     * Each constructor ignores its argument; only the parameter's static type picks the kind.
     * Callers therefore pass a cast null such as (int[]) null.
     */
    public DispatchingConsumer(float[] sentinel) {
        kind = 6;
    }

    private DispatchingConsumer(char[] sentinel) {
        kind = 2;
    }

    public DispatchingConsumer(boolean[] sentinel) {
        kind = 5;
    }

    public DispatchingConsumer(int[] sentinel) {
        kind = 4;
    }

    /**
     * Kind 20 has no case of its own. It falls to the default branch, which expects a Disposable.
     */
    public DispatchingConsumer(char[] sentinel, byte[] dummy) {
        kind = 20;
    }

    public DispatchingConsumer(byte[] sentinel) {
        kind = 1;
    }

    public DispatchingConsumer(byte[] sentinel, byte[] dummy) {
        kind = 19;
    }

    public DispatchingConsumer(boolean[][] sentinel) {
        kind = 11;
    }

    public DispatchingConsumer(boolean[][][] sentinel) {
        kind = 17;
    }

    public DispatchingConsumer(int[][] sentinel) {
        kind = 10;
    }

    public DispatchingConsumer(int[][][] sentinel) {
        kind = 16;
    }

    public DispatchingConsumer(float[][] sentinel) {
        kind = 12;
    }

    public DispatchingConsumer(float[][][] sentinel) {
        kind = 18;
    }

    public DispatchingConsumer(char[][][] sentinel) {
        kind = 14;
    }

    public DispatchingConsumer(char[][] sentinel) {
        kind = 8;
    }

    public DispatchingConsumer(byte[][][] sentinel) {
        kind = 13;
    }

    public DispatchingConsumer(byte[][] sentinel) {
        kind = 7;
    }

    public DispatchingConsumer(short[] sentinel) {
        kind = 3;
    }

    public DispatchingConsumer(short[][] sentinel) {
        kind = 9;
    }

    public DispatchingConsumer(short[][][] sentinel) {
        kind = 15;
    }

    @Override
    public final void accept(Object obj) {
        // The whole switch sits inside one try, so exceptions from every kind, not only kind 11,
        // go out through rethrow.
        try {
            switch (kind) {
                case 0: {
                    // Kinds 0, 2, 3, 4, 19 and the default only cast or read the value. A value of
                    // another type raises ClassCastException, which leaves through rethrow.
                    Throwable error = (Throwable) obj;
                    return;
                }
                // Kind 1 accepts any value, null included, and returns without reading it.
                case 1:
                    break;
                case 2: {
                    Throwable error = (Throwable) obj;
                    break;
                }
                case 3: {
                    ((Boolean) obj).booleanValue();
                    return;
                }
                case 4: {
                    ((Long) obj).longValue();
                    return;
                }
                case 5: {
                    // Kind 5 acts only on a DetailedStatusUpdate. The casts require the pair's
                    // first element to also be a StatusEventSource whose event consumer is a
                    // ForwardingConsumer. The event is built from the update's primary and
                    // secondary fields.
                    TypedPair pair = (TypedPair) obj;
                    LensRenderSource source = (LensRenderSource) pair.first;
                    StatusUpdate update = (StatusUpdate) pair.second;
                    if (update instanceof DetailedStatusUpdate) {
                        Consumer4<StatusEvent> consumer = ((StatusEventSource) source).getEventConsumer();
                        DetailedStatusUpdate detailed = (DetailedStatusUpdate) update;
                        StatusEvent event = new StatusEvent(detailed.primary, detailed.secondary);
                        ((ForwardingConsumer) consumer).target.dispatch(event);
                    }
                    return;
                }
                case 6: {
                    // Kinds 6, 7, 8, 10 and 13 to 18 share one shape: the pair holds a presenter
                    // and the state it renders. The casts fix which presenter goes with which
                    // state; for example, kind 6 needs a StatusPresenter with a StatusState.
                    TypedPair pair = (TypedPair) obj;
                    ((StatusPresenter) pair.first).render((StatusState) pair.second);
                    return;
                }
                case 7: {
                    TypedPair pair = (TypedPair) obj;
                    ((SignalPresenter) pair.first).render((SignalState) pair.second);
                    return;
                }
                case 8: {
                    TypedPair pair = (TypedPair) obj;
                    ((LinkPresenter) pair.first).render((LinkState) pair.second);
                    return;
                }
                case 9: {
                    TypedPair pair = (TypedPair) obj;
                    ThrottleController controller = (ThrottleController) pair.first;
                    RemoteAssetDescriptor state = (RemoteAssetDescriptor) pair.second;
                    // Kind 9 passes the pair's second element to whatever consumer the controller
                    // returns.
                    controller.consumer().accept(state);
                    return;
                }
                case 10: {
                    TypedPair pair = (TypedPair) obj;
                    ((BandwidthPresenter) pair.first).render((BandwidthState) pair.second);
                    return;
                }
                case 11:
                    // Kind 11 throws the received Throwable. The catch below sends it on through
                    // rethrow unchanged, whether checked or not.
                    throw (Throwable) obj;
                case 12: {
                    OperationResult result = (OperationResult) obj;
                    // Only a FailedResult is inspected; any other OperationResult returns at once.
                    if (result instanceof FailedResult) {
                        String message = ((FailedResult) result).message;
                    }
                    return;
                }
                case 13: {
                    TypedPair pair = (TypedPair) obj;
                    ((LatencyPresenter) pair.first).render((LatencyState) pair.second);
                    return;
                }
                case 14: {
                    TypedPair pair = (TypedPair) obj;
                    ((OfflinePresenter) pair.first).render((OfflineState) pair.second);
                    return;
                }
                case 15: {
                    TypedPair pair = (TypedPair) obj;
                    ((RoamingPresenter) pair.first).render((RoamingState) pair.second);
                    return;
                }
                case 16: {
                    TypedPair pair = (TypedPair) obj;
                    ((WifiPresenter) pair.first).render((WifiState) pair.second);
                    return;
                }
                case 17: {
                    TypedPair pair = (TypedPair) obj;
                    ((CellularPresenter) pair.first).render((CellularState) pair.second);
                    return;
                }
                case 18: {
                    TypedPair pair = (TypedPair) obj;
                    ((CarrierPresenter) pair.first).render((CarrierState) pair.second);
                    return;
                }
                case 19: {
                    boolean enabled = ((ToggleEvent) obj).enabled;
                    return;
                }
                default: {
                    Disposable disposable = (Disposable) obj;
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never executes. It only tells the
            // compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }
}
