/*
 * Wraps an integer code that ClearcutLoggers and ClearcutLogStep map to a logger: codes 2 and 3
 * are logged and any other code is dropped. createDefault uses 3.
 */
package unnamed;

public final class ResultCode {
  public final int code;
  public final String tag;

  public ResultCode(int code) {
    this.code = code;
    this.tag = null;
  }

  public static ResultCode createDefault() {
    return new ResultCode(3);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ResultCode) {
      ResultCode result = (ResultCode) o;
      return result.code == code
              && ExecutorHelper.equal(null, null);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Depends only on code, as equals compares code; for example, code 3 hashes to 2.
    return code - 1;
  }
}
