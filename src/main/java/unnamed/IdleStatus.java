package unnamed;

/** The status event of an idle state: TypeMatcher.SHORT_ARRAY passes every status event but this one. */
public class IdleStatus extends StatusEvent {
    public IdleStatus(Object primary, Object secondary) {
        super(primary, secondary);
    }
}
