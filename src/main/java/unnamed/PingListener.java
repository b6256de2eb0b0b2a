package unnamed;

/** Waits on a ping of the transport; ListenerFuture keeps each one with the executor it runs on. */
public interface PingListener {
}
