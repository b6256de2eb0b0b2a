/*
 * Creates one component type from a MultiComponentScope through a ComponentFactory5; the type is
 * fixed by which constructor overload built the resolver. Each constructor ignores its array
 * argument, and its static type only sets typeIndex. invoke maps that index to a class literal and
 * passes it to factory.create together with the stored scope. Each invoke makes a new create call.
 */
package unnamed;

public final class TypedResourceResolver extends ArityFunction implements Function0 {
    private int typeIndex;
    public final MultiComponentScope key;
    public final ComponentFactory5 resolver;

    /**
     * This constructor leaves typeIndex at 0, so invoke creates EmptyMarker7.
     */
    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory) {
        super(0);
        key = scope;
        resolver = factory;
    }

    /**
     * char[] gives index 2 (ConnectionEvent). The plain byte, short, int, boolean and float arrays
     * give 1, 3, 4, 5 and 6, that is, NetworkInfoHolder, LensRenderSource, ListenerCallbacks,
     * SessionController2 and ThrottleController.
     */
    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, char[] token) {
        this(scope, factory);
        typeIndex = 2;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, byte[] token) {
        this(scope, factory);
        typeIndex = 1;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, short[] token) {
        this(scope, factory);
        typeIndex = 3;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, int[] token) {
        this(scope, factory);
        typeIndex = 4;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, boolean[] token) {
        this(scope, factory);
        typeIndex = 5;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, float[] token) {
        this(scope, factory);
        typeIndex = 6;
    }

    /**
     * Two-dimensional arrays give 7 to 12: byte RequestBatch, char ReportEntry, short
     * NetworkSample, int SignalTable, boolean ChangeEvent2, float ConfigProvider2.
     */
    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, byte[][] token) {
        this(scope, factory);
        typeIndex = 7;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, char[][] token) {
        this(scope, factory);
        typeIndex = 8;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, short[][] token) {
        this(scope, factory);
        typeIndex = 9;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, int[][] token) {
        this(scope, factory);
        typeIndex = 10;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, boolean[][] token) {
        this(scope, factory);
        typeIndex = 11;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, float[][] token) {
        this(scope, factory);
        typeIndex = 12;
    }

    /**
     * Three-dimensional arrays give 13 to 18: byte FrameBuffer, char CallbackRegistry, short
     * NetworkRecord, int StateChange, boolean Marker4, float ListenerFactory.
     */
    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, byte[][][] token) {
        this(scope, factory);
        typeIndex = 13;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, char[][][] token) {
        this(scope, factory);
        typeIndex = 14;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, short[][][] token) {
        this(scope, factory);
        typeIndex = 15;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, int[][][] token) {
        this(scope, factory);
        typeIndex = 16;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, boolean[][][] token) {
        this(scope, factory);
        typeIndex = 17;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, float[][][] token) {
        this(scope, factory);
        typeIndex = 18;
    }

    /**
     * The two-array forms give 19 (WifiSnapshot) and 20. Index 20 has no branch of its own and
     * reaches the FallbackValue call at the end.
     */
    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, byte[] token, byte[] token2) {
        this(scope, factory);
        typeIndex = 19;
    }

    public TypedResourceResolver(MultiComponentScope scope, ComponentFactory5 factory, char[] token, byte[] token2) {
        this(scope, factory);
        typeIndex = 20;
    }

    @Override
    public final Object invoke() {
        MultiComponentScope scope = key;
        ComponentFactory5 factory = resolver;
        // Indexes are tested in order from 0. Every constructor sets a value from 0 to 20, so only
        // 20 reaches the final line.
        int index = typeIndex;
        if (index == 0) {
            // The same stored scope is passed for every type; only the class literal changes.
            return factory.create(EmptyMarker7.class, scope);
        }
        if (index == 1) {
            return factory.create(NetworkInfoHolder.class, scope);
        }
        if (index == 2) {
            return factory.create(ConnectionEvent.class, scope);
        }
        if (index == 3) {
            return factory.create(LensRenderSource.class, scope);
        }
        if (index == 4) {
            return factory.create(ListenerCallbacks.class, scope);
        }
        if (index == 5) {
            return factory.create(SessionController2.class, scope);
        }
        if (index == 6) {
            // For example, new TypedResourceResolver(scope, factory, (float[]) null) sets index 6
            // and lands here.
            return factory.create(ThrottleController.class, scope);
        }
        if (index == 7) {
            return factory.create(RequestBatch.class, scope);
        }
        if (index == 8) {
            return factory.create(ReportEntry.class, scope);
        }
        if (index == 9) {
            return factory.create(NetworkSample.class, scope);
        }
        if (index == 10) {
            return factory.create(SignalTable.class, scope);
        }
        if (index == 11) {
            return factory.create(ChangeEvent2.class, scope);
        }
        if (index == 12) {
            return factory.create(ConfigProvider2.class, scope);
        }
        if (index == 13) {
            return factory.create(FrameBuffer.class, scope);
        }
        if (index == 14) {
            return factory.create(CallbackRegistry.class, scope);
        }
        if (index == 15) {
            return factory.create(NetworkRecord.class, scope);
        }
        if (index == 16) {
            return factory.create(StateChange.class, scope);
        }
        if (index == 17) {
            return factory.create(Marker4.class, scope);
        }
        if (index == 18) {
            return factory.create(ListenerFactory.class, scope);
        }
        if (index == 19) {
            return factory.create(WifiSnapshot.class, scope);
        }
        // Reached for index 20, which the (char[], byte[]) constructor sets.
        return factory.create(FallbackValue.class, scope);
    }
}
