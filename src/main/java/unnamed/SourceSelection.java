package unnamed;

/** What a source is asked for: nothing ({@link NoSelection}) or the source of one key ({@link KeySelection}). */
public abstract class SourceSelection {
}
