package unnamed;

import java.util.function.ToIntFunction;

/** Returns the number of words in an {@link OcrLine}. */
public final class WordCounter implements ToIntFunction {

  public static final WordCounter INSTANCE = new WordCounter();

  private WordCounter() {
  }

  @Override
  public final int applyAsInt(Object obj) {
    return ((OcrLine) obj).words.size();
  }
}
