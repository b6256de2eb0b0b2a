package unnamed;

/** The status of a lens that has no asset dependencies, read from its content's stream events. */
public final class StatusFunctions {
    /**
     * IN_PROGRESS while the content is loading, COMPLETED once it has, PENDING otherwise: the rule
     * ValueMapper2 applies to several streams, for one.
     */
    public static final Function4<Object, TaskState> singleStatus = event -> event == InProgressSignal.INSTANCE
            ? TaskState.IN_PROGRESS
            : event == CompletedSignal.INSTANCE ? TaskState.COMPLETED : TaskState.PENDING;

    private StatusFunctions() {
    }
}
