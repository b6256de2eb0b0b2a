package unnamed;

/** A UI event that views send up the tree to the handlers that listen for its type. */
public interface Event2 {
}
