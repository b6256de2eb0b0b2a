package unnamed;

import com.google.common.base.Splitter;
import java.util.List;

/**
 * Splits text at a separator (b a character, c a string): a() leaves out empty parts, g() trims
 * each part, d splits lazily, e into a list.
 */
public final class kaz {
  private final Splitter splitter;

  private kaz(Splitter splitter) {
    this.splitter = splitter;
  }

  public static kaz b(char separator) {
    return new kaz(Splitter.on(separator));
  }

  public static kaz c(String separator) {
    return new kaz(Splitter.on(separator));
  }

  public final kaz a() {
    return new kaz(splitter.omitEmptyStrings());
  }

  public final kaz g() {
    return new kaz(splitter.trimResults());
  }

  public final Iterable<String> d(CharSequence text) {
    return splitter.split(text);
  }

  public final List<String> e(CharSequence text) {
    return splitter.splitToList(text);
  }
}
