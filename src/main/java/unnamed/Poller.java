package unnamed;

/**
 * One step of a polling loop; it returns false once there is nothing more to poll.
 */
public interface Poller {
    boolean poll() throws InterruptedException;
}
