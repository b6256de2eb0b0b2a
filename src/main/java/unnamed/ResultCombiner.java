/*
 * Asks every provider in the group for a result on one event and joins their futures; jaj combines
 * them on the group's executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultCombiner implements krh {
  public final ResultGroup group;
  public final Request event;

  public ResultCombiner(ResultGroup group, Request event) {
    this.group = group;
    this.event = event;
  }

  @Override
  public final ktv a() {
    ResultGroup group = this.group;
    Request event = this.event;
    // A capacity of 1 is only the starting size: the list grows to the number of providers, and an
    // empty provider set gives an empty list.
    List<ktv<ResultCode>> futures =
            new ArrayList<>(1);
    for (ResultProvider provider : group.providers) {
      ktv<ResultCode> resultCodeFuture = provider.provide(event);
      futures.add(resultCodeFuture);
    }
    return kug.y(futures).a(new jaj(futures, (byte[]) null), group.executor);
  }
}
