package unnamed;

/** The executor for blocking work (disk, decoding), under the name its users give it. */
public interface BlockingExecutor extends ListeningExecutor {}
