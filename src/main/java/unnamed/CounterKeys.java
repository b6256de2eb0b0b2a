package unnamed;

/** Extensions on the nodes of the visual element tree. */
public final class CounterKeys {
    /** The packed id of a node (idHigh in the upper 32 bits, idLow below), set on nodes that FlagPropagator marks. */
    public static final lhc nodeKey = lhq.K(NodeProto.DEFAULT_INSTANCE, 0L, null, 200000001, lkl.INT64);

    private CounterKeys() {
    }
}
