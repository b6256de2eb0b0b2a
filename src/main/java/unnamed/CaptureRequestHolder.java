/*
 * Holds a built CaptureRequest so it can be unwrapped into a ValueHolder, compared and logged.
 * Equality and hash depend only on the wrapped request, and toString writes one "key : value" line
 * for each key set in the request.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementation of a CaptureRequest, which holds the configuration settings and output targets for
 * a camera capture operation.
 */
public final class CaptureRequestHolder implements Unwrappable<CaptureRequest> {
  // The underlying Camera2 CaptureRequest instance.
  public final CaptureRequest request;

  public CaptureRequestHolder(CaptureRequest request) {
    this.request = request;
  }

  @Override
  public final ValueHolder<CaptureRequest> unwrap() {
    return new ValueHolder<>(request);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CaptureRequestHolder that = (CaptureRequestHolder) object;
    return ExecutorHelper.equal(request, that.request);
  }

  @Override
  public final int hashCode() {
    // This is the hash of a one-element array: 31 + request.hashCode(), or 31 when request is
    // null.
    return Arrays.hashCode(new Object[] {request});
  }

  @Override
  public final String toString() {
    List<String> tokens = new ArrayList<>();
    for (CaptureRequest.Key<?> key : request.getKeys()) {
      Object capturedValue = request.get(key);
      String valueString;
      if (capturedValue == null) {
        valueString = "null";
      } else if (capturedValue.getClass().isArray()) {
        List<String> arrayTokens = new ArrayList<>();
        int length = Array.getLength(capturedValue);
        for (int i = 0; i < length; i++) {
          arrayTokens.add(Array.get(capturedValue, i).toString());
        }
        valueString = new TextJoiner(", ").join(arrayTokens);
      } else {
        valueString = capturedValue.toString();
      }
      String keyName = key.getName();
      // The builder is presized for the name, the three characters of " : " and the value;
      // String.valueOf makes a null name count as four characters.
      tokens.add(new StringBuilder(String.valueOf(keyName).length() + 3 + valueString.length())
          .append(keyName)
          .append(" : ")
          .append(valueString)
          .toString());
    }
    return new TextJoiner("\n").join(tokens);
  }
}
