/*
 * Declares two message extensions on EventInfo, read by the screenview branch of
 * EventBuilderCallable: bucketExtension with number 100000007, holding ScreenInfo, and
 * eventExtension with number 100000013, holding an EventIdProto.
 */
package unnamed;

public final class ReportExtensions {
    public static final lhc bucketExtension = lhq.K(EventInfo.DEFAULT_INSTANCE, ScreenInfo.DEFAULT_INSTANCE, ScreenInfo.DEFAULT_INSTANCE, 100000007, lkl.MESSAGE);
    public static final lhc eventExtension = lhq.K(EventInfo.DEFAULT_INSTANCE, EventIdProto.DEFAULT_INSTANCE, EventIdProto.DEFAULT_INSTANCE, 100000013, lkl.MESSAGE);
}
