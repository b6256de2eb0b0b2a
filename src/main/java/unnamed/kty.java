package unnamed;

public interface kty extends java.util.concurrent.ExecutorService {}
