package unnamed;

public interface ktz extends kty, java.util.concurrent.ScheduledExecutorService {}
