/*
 * Declares two message extensions: timingExtension on EventInfo with number 200000028, and
 * resultExtension on LogRequest with number 100000003, which ImpressionEventCallable reads.
 */
package unnamed;

public final class ExtensionKeys {
    public static final lhc timingExtension = lhq.K(EventInfo.DEFAULT_INSTANCE, ViewTarget.DEFAULT_INSTANCE, ViewTarget.DEFAULT_INSTANCE, 200000028, lkl.MESSAGE);
    public static final lhc resultExtension = lhq.K(LogRequest.DEFAULT_INSTANCE, Counter.DEFAULT_INSTANCE, Counter.DEFAULT_INSTANCE, 100000003, lkl.MESSAGE);
}
