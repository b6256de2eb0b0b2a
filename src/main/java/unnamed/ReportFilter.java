package unnamed;

/** A filter that a profiling Report was taken under; the report keeps the set it was given. */
public interface ReportFilter {
}
