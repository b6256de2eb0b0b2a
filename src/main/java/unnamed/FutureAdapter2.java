package unnamed;

/** Starts work that ends in a callback, and hands the callback the completer of its future. */
public interface FutureAdapter2 {
  /** Returns a tag that tells what the future waits for. */
  Object attachCompleter(FutureCompleter completer) throws Exception;
}
