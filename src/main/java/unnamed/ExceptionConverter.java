/*
 * Converts an SDK exception into LensExceptionInfo, carrying name and reason over and normalising
 * both lens ids.
 */
package unnamed;

import com.looksery.sdk.exception.LookserySdkException;

public class ExceptionConverter {
    public static final LensExceptionInfo convert(LookserySdkException exception) {
        String lensId = exception.getLensId();
        String upcomingLensId = exception.getUpcomingLensId();
        if (ObjectsUtil.equal(lensId, "<null>")) {
            lensId = null;
        }
        if (ObjectsUtil.equal(upcomingLensId, "<null>")) {
            upcomingLensId = null;
        }

        // Both ids absent gives ("original", null). Otherwise the ids pass through unchanged, so
        // (null, "b") stays (null, "b").
        String resolvedLensId = lensId == null && upcomingLensId == null ? "original" : lensId;
        TypedPair<String, String> pair = new TypedPair<>(resolvedLensId, upcomingLensId);
        return new LensExceptionInfo(exception.getExceptionName(), exception.getExceptionReason(), pair.first, pair.second);
    }
}
