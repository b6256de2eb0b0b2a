package unnamed;

/** A unit of background work that CaptureResultHelper.handle is handed; it carries nothing yet. */
public final class WorkItem {}
