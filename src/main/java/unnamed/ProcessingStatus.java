package unnamed;

/** The state of a processing step; ProcessingDone once it has finished. */
public interface ProcessingStatus {
}
