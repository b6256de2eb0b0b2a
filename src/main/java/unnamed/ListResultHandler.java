/*
 * Consumer bound to a QueueDispatcher and the list of events to send; accept expects a Disposable
 * and throws ClassCastException for anything else.
 */
package unnamed;

import java.util.List;

public final class ListResultHandler<T> implements Consumer4 {
  public final QueueDispatcher dispatcher;
  public final List eventsToSend;

  public ListResultHandler(QueueDispatcher dispatcher, List list) {
    this.dispatcher = dispatcher;
    this.eventsToSend = list;
  }

  @Override
  public final void accept(Object obj) {
    Disposable token = (Disposable) obj;
      String batchType = this.dispatcher.batchConfig.name;
      this.eventsToSend.size();
  }
}
