/*
 * Holds either a parsed config or a non-OK status explaining why parsing failed, with value
 * equality over both fields and a string form that shows whichever side applies.
 */
package unnamed;

import java.util.Arrays;

public final class ConfigOrError {
  public final Object config;
  public final ResponseSource error;

  /** Creates an instance of ConfigOrError for a successfully parsed config. */
  public ConfigOrError(Object config) {
    this.config = config;
    this.error = null;
  }

  /** Creates an instance of ConfigOrError for the failure to parse the config. */
  public ConfigOrError(ResponseSource error) {
    this.config = null;
    this.error = error;
    // The fields are assigned before the check; a null error fails on the isOk call, and an OK
    // status is rejected by checkArgument.
    Checks.checkArgument(
        !error.isOk(), "cannot use OK status: %s", error);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || o.getClass() != ConfigOrError.class) {
      return false;
    }
    ConfigOrError that = (ConfigOrError) o;
    return Equality.equal(this.error, that.error)
        && Equality.equal(this.config, that.config);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {error, config});
  }

  @Override
  public String toString() {
    ToStringHelper toStringHelper;
    // A null config prints the error side, so an instance built from a null config shows
    // error=null.
    if (config != null) {
      toStringHelper = new ToStringHelper(ConfigOrError.class.getSimpleName());
      toStringHelper.add("config", config);
    } else {
      toStringHelper = new ToStringHelper(ConfigOrError.class.getSimpleName());
      toStringHelper.add("error", error);
    }
    return toStringHelper.toString();
  }
}
