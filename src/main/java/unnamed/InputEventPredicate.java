package unnamed;

import java.util.function.Predicate;

/**
 * Which responses ValueMapper's kind 4 keeps: those marked for suppression. No line of the app
 * says what marks one, so no rule is given here.
 */
public interface InputEventPredicate extends Predicate<ResponseProto> {
  InputEventPredicate shouldMarkForSuppression = null;
}
