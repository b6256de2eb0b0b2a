/*
 * Holds two ints that variant, set by the chosen constructor, writes into one of three messages.
 * Variants 0 and 1 build a FocusRequest or a Spacing, nest it in a CaptureRequest2, log it through
 * the CameraLiteMetricsLogger passed to apply and return null. Variant 2 instead takes a
 * PipelineStatus and returns a rebuilt copy with both ints replaced.
 */
package unnamed;

public final class ZoomStepAction implements Function2 {
    public final int first;
    public final int second;
    /**
     * 0, 1 or 2 for the two-argument, byte[] and char[] constructors.
     */
    private int variant;

    public ZoomStepAction(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public ZoomStepAction(int first, int second, byte[] marker) {
        variant = 1;
        this.first = first;
        this.second = second;
    }

    public ZoomStepAction(int first, int second, char[] marker) {
        variant = 2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                int first = this.first;
                int second = this.second;
                CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
                GeneratedMessageLiteBuilder m = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLiteBuilder m2 = FocusRequest.DEFAULT_INSTANCE.createBuilder();
                if (m2.isBuilt) {
                    m2.copyOnWrite();
                    m2.isBuilt = false;
                }
                FocusRequest focusRequest = (FocusRequest) m2.instance;
                // Both values are stored one lower than given, so (3, 1) is written as (2, 0); the
                // decrement changes only the locals, not the fields.
                first--;
                focusRequest.first = first;
                // i keeps bitField0 with bit 1 set and the next write adds bit 2, marking both
                // fields.
                int i = focusRequest.bitField0 |= 1;
                second--;
                focusRequest.second = second;
                focusRequest.bitField0 = i | 2;
                FocusRequest focusRequest2 = (FocusRequest) m2.build();
                if (m.isBuilt) {
                    m.copyOnWrite();
                    m.isBuilt = false;
                }
                CaptureRequest2 captureRequest2 = (CaptureRequest2) m.instance;
                focusRequest2.getClass();
                captureRequest2.focusRequest = focusRequest2;
                // Marks focusRequest as set on the request, in bitField0.
                captureRequest2.bitField0 |= 8192;
                logger.logEvent((CaptureRequest2) m.build());
                return null;
            }
            case 1: {
                int first = this.first;
                int second = this.second;
                CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
                GeneratedMessageLiteBuilder m3 = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLiteBuilder m4 = Spacing.DEFAULT_INSTANCE.createBuilder();
                if (m4.isBuilt) {
                    m4.copyOnWrite();
                    m4.isBuilt = false;
                }
                Spacing spacing = (Spacing) m4.instance;
                int i = spacing.bitField0 |= 1;
                // Unlike the focus branch, Spacing receives the values unchanged.
                spacing.first = first;
                spacing.bitField0 = i | 2;
                spacing.second = second;
                Spacing spacing2 = (Spacing) m4.build();
                if (m3.isBuilt) {
                    m3.copyOnWrite();
                    m3.isBuilt = false;
                }
                CaptureRequest2 captureRequest22 = (CaptureRequest2) m3.instance;
                spacing2.getClass();
                captureRequest22.spacing = spacing2;
                // Spacing is marked in bitField1, bit 8, not in bitField0.
                captureRequest22.bitField1 |= 8;
                logger.logEvent((CaptureRequest2) m3.build());
                return null;
            }
            default: {
                int first = this.first;
                int second = this.second;
                ProtoMessage message = (PipelineStatus) obj;
                // The builder from dynamicMethod(5) is filled from the passed status via
                // mergeFrom, so fields other than first and second keep their incoming values.
                GeneratedMessageLiteBuilder m5 = (GeneratedMessageLiteBuilder) message.dynamicMethod(5);
                m5.mergeFrom(message);
                if (m5.isBuilt) {
                    m5.copyOnWrite();
                    m5.isBuilt = false;
                }
                PipelineStatus pipelineStatus = (PipelineStatus) m5.instance;
                PipelineStatus defaultInstance = PipelineStatus.DEFAULT_INSTANCE;
                // Both values are written as given, without the decrement variant 0 applies.
                pipelineStatus.first = first;
                pipelineStatus.second = second;
                // Returns the rebuilt status instead of null; the caller must use it in place of
                // its input.
                return (PipelineStatus) m5.build();
            }
        }
    }
}
