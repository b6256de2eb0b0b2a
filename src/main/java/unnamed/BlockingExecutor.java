package unnamed;

public interface BlockingExecutor extends ListeningExecutor {}
