package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The transforms that a visual element hands itself to: each registration hears when it is created. */
public final class VisualElementTransforms<T> {
  public final List<TransformRegistration> registrations = new CopyOnWriteArrayList<>();
}
