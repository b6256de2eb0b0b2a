/*
 * Forwards stream items to owner.updates in one of two modes chosen by the constructor. Mode 0
 * posts a PayloadUpdate for FetchSuccess states only; mode 1, chosen by the constructor taking an
 * array, posts EmptyUpdate.INSTANCE for each item.
 */
package unnamed;

public final class ConsumerAdapter3<T> implements Consumer4 {
  public final UpdateDispatcher owner;
  private int kind;

  public ConsumerAdapter3(UpdateDispatcher owner) {
    this.kind = 0;
    this.owner = owner;
  }

  public ConsumerAdapter3(UpdateDispatcher owner, byte[] any) {
    this.kind = 1;
    this.owner = owner;
  }

  @Override
  public final void accept(Object t) {
    switch (this.kind) {
      case 0:
        var item = (FetchState) t;
        // Other FetchState kinds are ignored in this mode.
        if (item instanceof FetchSuccess) {
          var event = (FetchSuccess) item;
          var response = event.response;
          this.owner.updates.post(new PayloadUpdate(response.payload));
        }
        break;
      default:
        // An item that is not a ResetSignal throws ClassCastException here, before anything is
        // posted.
        var other = (ResetSignal) t;
        this.owner.updates.post(EmptyUpdate.INSTANCE);
        break;
    }
  }
}
