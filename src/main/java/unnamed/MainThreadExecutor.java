package unnamed;

public class MainThreadExecutor {}
