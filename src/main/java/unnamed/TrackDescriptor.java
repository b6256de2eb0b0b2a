package unnamed;

/** The track whose samples a sample table (SampleIndex2) indexes; the table only keeps it. */
public final class TrackDescriptor {
}
