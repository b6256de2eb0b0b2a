package unnamed;

/** The base of the lenses debug log states, such as LensLogs2: the entries logged since a start time. */
public abstract class LensLogsBase {
}
