package unnamed;

public interface ListeningExecutor extends ktz {}
