package unnamed;

/** The condition that a ContentUriSource's observe is called with; no caller reads a member of it. */
public interface NotifyCondition {
}
