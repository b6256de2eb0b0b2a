package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Combines the result codes of a group's providers once all are done: the code of the first
 * provider that gives one, in the group's order, or the default code where none does.
 */
public final class jaj implements Callable<ResultCode> {
  public final List<ktv<ResultCode>> futures;

  public jaj(List<ktv<ResultCode>> futures, byte[] unused) {
    this.futures = futures;
  }

  @Override
  public final ResultCode call() throws Exception {
    for (ktv<ResultCode> future : futures) {
      ResultCode code = Futures2.getDone(future);
      if (code != null) {
        return code;
      }
    }
    return ResultCode.createDefault();
  }
}
