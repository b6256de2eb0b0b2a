package unnamed;

/** A test on one value whose result the stream reads as a Boolean. */
public interface ObjectFunction {
    Object test(Object argument);
}
