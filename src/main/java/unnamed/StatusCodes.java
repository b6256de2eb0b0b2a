package unnamed;

import com.google.common.collect.ListMultimap;

/** The RPC status codes in the forms that the exceptions carry. */
public final class StatusCodes {
  /** The response header that tells the format of the body. */
  public static final HeaderName CONTENT_TYPE = HeaderName.of("Content-Type");

  private StatusCodes() {}

  /** The code that RpcException takes for the status: its number plus one (0 stands for no code). */
  public static int fromCode(StatusCode code) {
    return code.value + 1;
  }

  /** The Accept-Language value of this device: its locales, most preferred first. */
  public static String acceptLanguage() {
    return android.os.LocaleList.getDefault().toLanguageTags();
  }

  /** The status of a code in RpcException's form (fromCode); 0, no code, is UNKNOWN. */
  public static StatusCode fromHttpCode(int code) {
    return code == 0 ? StatusCode.UNKNOWN : StatusCode.fromValue(code - 1);
  }

  /** The code, in RpcException's form, that an HTTP response status stands for. */
  public static int responseCode(int httpStatus) {
    return fromCode(httpStatus >= 200 && httpStatus < 300 ? StatusCode.OK : ofHttpError(httpStatus));
  }

  /**
   * The status that an HTTP code other than 2xx stands for: 400 and 431 INTERNAL, 401
   * UNAUTHENTICATED, 403 PERMISSION_DENIED, 404 UNIMPLEMENTED, 429, 502, 503 and 504 UNAVAILABLE,
   * any other UNKNOWN.
   */
  public static StatusCode ofHttpError(int httpStatus) {
    switch (httpStatus) {
      case 400:
      case 431:
        return StatusCode.INTERNAL;
      case 401:
        return StatusCode.UNAUTHENTICATED;
      case 403:
        return StatusCode.PERMISSION_DENIED;
      case 404:
        return StatusCode.UNIMPLEMENTED;
      case 429:
      case 502:
      case 503:
      case 504:
        return StatusCode.UNAVAILABLE;
      default:
        return StatusCode.UNKNOWN;
    }
  }

  /** Whether the body of a response with these headers is a protocol buffer message. */
  public static boolean isProtoResponse(ListMultimap<HeaderName, String> headers) {
    for (String type : headers.get(CONTENT_TYPE)) {
      if (type.startsWith("application/x-protobuf") || type.startsWith("application/protobuf")) {
        return true;
      }
    }
    return false;
  }
}
