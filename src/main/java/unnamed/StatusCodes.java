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
    StatusCode code;
    if (httpStatus >= 200 && httpStatus < 300) {
      code = StatusCode.OK;
    } else if (httpStatus == 400) {
      code = StatusCode.INTERNAL;
    } else if (httpStatus == 401) {
      code = StatusCode.UNAUTHENTICATED;
    } else if (httpStatus == 403) {
      code = StatusCode.PERMISSION_DENIED;
    } else if (httpStatus == 404) {
      code = StatusCode.UNIMPLEMENTED;
    } else if (httpStatus == 429 || httpStatus == 502 || httpStatus == 503 || httpStatus == 504) {
      code = StatusCode.UNAVAILABLE;
    } else {
      code = StatusCode.UNKNOWN;
    }
    return fromCode(code);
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
