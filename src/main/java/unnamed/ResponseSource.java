package unnamed;

import java.util.Objects;

/**
 * The outcome of a call: a {@link StatusCode}, an optional description and an optional cause. A
 * status is immutable; the with-methods return a new one.
 */
public final class ResponseSource {
  public static final ResponseSource OK = new ResponseSource(StatusCode.OK, null, null);
  public static final ResponseSource CANCELLED = new ResponseSource(StatusCode.CANCELLED, null, null);
  public static final ResponseSource UNKNOWN = new ResponseSource(StatusCode.UNKNOWN, null, null);
  public static final ResponseSource DEADLINE_EXCEEDED =
      new ResponseSource(StatusCode.DEADLINE_EXCEEDED, null, null);
  public static final ResponseSource TOO_LARGE =
      new ResponseSource(StatusCode.RESOURCE_EXHAUSTED, null, null);
  public static final ResponseSource INTERNAL = new ResponseSource(StatusCode.INTERNAL, null, null);
  public static final ResponseSource UNAVAILABLE = new ResponseSource(StatusCode.UNAVAILABLE, null, null);
  public static final ResponseSource UNAUTHORIZED =
      new ResponseSource(StatusCode.UNAUTHENTICATED, null, null);

  /** The trailer that carries the status description. */
  public static final HeaderKey<String> TEXT_KEY = HeaderKey.of("grpc-message", Headers.ASCII_STRING_MARSHALLER);

  /** The trailer that carries the status code, as its decimal wire number. */
  public static final HeaderKey<ResponseSource> SOURCE_KEY =
      HeaderKey.of(
          "grpc-status",
          new StringConverter<ResponseSource>() {
            @Override
            public ResponseSource parse(String value) {
              try {
                return fromCode(StatusCode.fromValue(Integer.parseInt(value.trim())));
              } catch (NumberFormatException e) {
                return UNKNOWN.withDescription("Unknown code " + value);
              }
            }

            @Override
            public String format(ResponseSource value) {
              return Integer.toString(value.code.value);
            }
          });

  public final StatusCode code;
  public final String description;
  public final Throwable cause;

  private ResponseSource(StatusCode code, String description, Throwable cause) {
    Checks.checkNotNull(code, "code");
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  public static ResponseSource fromCode(StatusCode code) {
    return new ResponseSource(code, null, null);
  }

  /** The status that a failure carries, found along its causes; otherwise UNKNOWN with it as cause. */
  public static ResponseSource fromThrowable(Throwable t) {
    for (Throwable cause = Checks.checkNotNull(t, "t"); cause != null; cause = cause.getCause()) {
      if (cause instanceof FailureException) {
        return ((FailureException) cause).error;
      }
      if (cause instanceof FailureException2) {
        return ((FailureException2) cause).error;
      }
    }
    return UNKNOWN.withCause(t);
  }

  /** The message of an exception for this status: the code, then the description if any. */
  public static String describe(ResponseSource status) {
    return status.description == null ? status.code.toString() : status.code + ": " + status.description;
  }

  public ResponseSource withDescription(String description) {
    return Objects.equals(this.description, description)
        ? this
        : new ResponseSource(code, description, cause);
  }

  /** Appends a line to the description, or sets it when there is none. */
  public ResponseSource augmentDescription(String additionalDetail) {
    if (additionalDetail == null) {
      return this;
    }
    return description == null
        ? new ResponseSource(code, additionalDetail, cause)
        : new ResponseSource(code, description + "\n" + additionalDetail, cause);
  }

  public ResponseSource withCause(Throwable cause) {
    return Objects.equals(this.cause, cause) ? this : new ResponseSource(code, description, cause);
  }

  public boolean isOk() {
    return code == StatusCode.OK;
  }

  public boolean isCancelled() {
    return code == StatusCode.CANCELLED;
  }

  /** An unchecked exception that carries this status and no trailers. */
  public FailureException asException() {
    return new FailureException(this, null);
  }

  public FailureException toException() {
    return asException();
  }

  @Override
  public String toString() {
    ToStringHelper helper = new ToStringHelper(ResponseSource.class.getSimpleName());
    helper.add("code", code);
    helper.add("description", description);
    helper.add("cause", cause);
    return helper.toString();
  }
}
