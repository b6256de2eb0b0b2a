/*
 * Turns a builder edit into a whole-state function for AtomicReference.updateAndGet: copy into a
 * builder, apply the edit, build, which throws if a required field is left unset.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class StateUpdater implements UnaryOperator<ListenState> {
  public final UnaryOperator<ListenStateBuilder> operator;

  public StateUpdater(UnaryOperator<ListenStateBuilder> operator) {
    this.operator = operator;
  }

  @Override
  public final ListenState apply(ListenState listenState) {
    UnaryOperator<ListenStateBuilder> unaryOperator = this.operator;
    return unaryOperator.apply(new ListenStateBuilder(listenState)).build();
  }
}
