/*
 * Consumes a SlotState by registering the stored StateSink with that state's pending field.
 */
package unnamed;

public final class ContextConsumer implements SlotStateConsumer {
  public final StateSink sink;

  public ContextConsumer(StateSink sink) {
    this.sink = sink;
  }

  @Override
  public final void consume(SlotState state) {
    state.pending.register(this.sink);
  }
}
