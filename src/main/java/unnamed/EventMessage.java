package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * An event of the lens state stream: a lens's state (Node), a request to apply lenses (ResumeEvent)
 * or the empty tag.
 */
public interface EventMessage {

  /** The elements in their order, each once. */
  static <T> LinkedHashSet<T> setOf(T[] elements) {
    return new LinkedHashSet<>(Arrays.asList(elements));
  }
}
