/*
 * One consumer class with six behaviors, chosen by a kind that is fixed at construction. Each
 * constructor takes a null array of a distinct type only to pick its overload. The static
 * instances hold one consumer per kind, and accept either hands one half of a TypedPair to the
 * other or ignores its argument.
 */
package unnamed;

public final class DispatchingConsumer2<T> implements Consumer4 {
    /**
     * Set once by the chosen constructor: byte[] gives 1, char[] 2, short[] 3, int[] 4, boolean[]
     * 5, and no argument gives 0.
     */
    final private int kind;

    public static final DispatchingConsumer2 booleanKind = new DispatchingConsumer2<>((boolean[]) null);
    public static final DispatchingConsumer2 intKind = new DispatchingConsumer2<>((int[]) null);
    public static final DispatchingConsumer2 shortKind = new DispatchingConsumer2<>((short[]) null);
    public static final DispatchingConsumer2 charKind = new DispatchingConsumer2<>((char[]) null);
    public static final DispatchingConsumer2 byteKind = new DispatchingConsumer2<>((byte[]) null);
    public static final DispatchingConsumer2 defaultKind = new DispatchingConsumer2<>();

    public DispatchingConsumer2(boolean[] marker) {
        super();
        this.kind = 5;
    }

    public DispatchingConsumer2(int[] marker) {
        super();
        this.kind = 4;
    }

    public DispatchingConsumer2(short[] marker) {
        super();
        this.kind = 3;
    }

    public DispatchingConsumer2(char[] marker) {
        super();
        this.kind = 2;
    }

    public DispatchingConsumer2(byte[] marker) {
        super();
        this.kind = 1;
    }

    public DispatchingConsumer2() {
        super();
        this.kind = 0;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 and kind 3 make pair.second accept pair.first; kinds 4 and 5 make pair.first
        // accept pair.second.
        switch (kind) {
            default:
            {
                TypedPair pair = (TypedPair) value;
                ConfigState config = (ConfigState) pair.first;
                ((ConfigProvider) pair.second).accept(config);
            }
                return;
            // Kinds 1 and 2 never cast value, so they accept anything, including null; every other
            // kind needs a TypedPair holding the expected types.
            case 1:
                // nothing to do for this kind
                return;
            case 2:
                break;
            case 3:
            {
                TypedPair pair = (TypedPair) value;
                ValueSource source = (ValueSource) pair.first;
                ((ValueSink) pair.second).accept(source);
            }
                break;
            case 4:
            {
                TypedPair pair = (TypedPair) value;
                ((SingleSourceWrapper) pair.first).accept((ObservableUtils) pair.second);
            }
                return;
            case 5:
            {
                TypedPair pair = (TypedPair) value;
                ((RenderResultSource) pair.first).accept((FlagCache) pair.second);
            }

                return;
        }
    }
}
