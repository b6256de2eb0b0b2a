/*
 * Wraps one long whose meaning depends on variant, fixed by which constructor ran. Variants 0 and
 * 1 log it in a message inside a CaptureRequest2, 2 and 5 log a latency measured from it, and 3, 4
 * and 6 pass it to a logger setter; these take a CameraLiteMetricsLogger and return null. Variants
 * 7 and 8 instead take a Long and return a computed result.
 */
package unnamed;

import android.os.SystemClock;

public final class TimingAction implements Function2 {
    public final long value;
    /**
     * 0 from the one-argument constructor; every other constructor sets a distinct value from 1 to
     * 8 according to its marker's array type.
     */
    private int variant;

    public TimingAction(long value) {
        this.value = value;
    }

    public TimingAction(long value, byte[] marker) {
        variant = 1;
        this.value = value;
    }

    public TimingAction(long value, char[] marker) {
        variant = 2;
        this.value = value;
    }

    public TimingAction(long value, float[] marker) {
        variant = 6;
        this.value = value;
    }

    public TimingAction(long value, int[] marker) {
        variant = 4;
        this.value = value;
    }

    public TimingAction(long value, short[] marker) {
        variant = 3;
        this.value = value;
    }

    public TimingAction(long value, boolean[] marker) {
        variant = 5;
        this.value = value;
    }

    public TimingAction(long value, byte[][] marker) {
        variant = 7;
        this.value = value;
    }

    public TimingAction(long value, char[][] marker) {
        variant = 8;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                long j2 = this.value;
                CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
                GeneratedMessageLiteBuilder m3 = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
                // Three builders nest: the value goes into TimeSetting, that into TimingSetting,
                // and that into the request, each built before it is stored in its parent.
                GeneratedMessageLiteBuilder m4 = TimingSetting.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLiteBuilder m5 = TimeSetting.DEFAULT_INSTANCE.createBuilder();
                if (m5.isBuilt) {
                    m5.copyOnWrite();
                    m5.isBuilt = false;
                }
                TimeSetting timeSetting = (TimeSetting) m5.instance;
                timeSetting.bitField0 |= 1;
                timeSetting.value = j2;
                TimeSetting timeSetting2 = (TimeSetting) m5.build();
                if (m4.isBuilt) {
                    m4.copyOnWrite();
                    m4.isBuilt = false;
                }
                TimingSetting timingSetting = (TimingSetting) m4.instance;
                timeSetting2.getClass();
                timingSetting.timeSetting = timeSetting2;
                timingSetting.bitField0 |= 2;
                TimingSetting timingSetting2 = (TimingSetting) m4.build();
                if (m3.isBuilt) {
                    m3.copyOnWrite();
                    m3.isBuilt = false;
                }
                CaptureRequest2 captureRequest22 = (CaptureRequest2) m3.instance;
                timingSetting2.getClass();
                captureRequest22.timingSetting = timingSetting2;
                // Marks timingSetting as set on the request; the inner messages carry their own
                // bits 1 and 2.
                captureRequest22.bitField0 |= 67108864;
                logger.logEvent((CaptureRequest2) m3.build());
                return null;
            }
            case 1: {
                long j = this.value;
                CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
                GeneratedMessageLiteBuilder m = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLiteBuilder m2 = BurstSetting.DEFAULT_INSTANCE.createBuilder();
                if (m2.isBuilt) {
                    m2.copyOnWrite();
                    m2.isBuilt = false;
                }
                BurstSetting burstSetting = (BurstSetting) m2.instance;
                burstSetting.bitField0 |= 1;
                burstSetting.value = j;
                BurstSetting burstSetting2 = (BurstSetting) m2.build();
                if (m.isBuilt) {
                    m.copyOnWrite();
                    m.isBuilt = false;
                }
                CaptureRequest2 captureRequest2 = (CaptureRequest2) m.instance;
                burstSetting2.getClass();
                captureRequest2.burstSetting = burstSetting2;
                // Marks burstSetting as set on the request.
                captureRequest2.bitField0 |= 262144;
                logger.logEvent((CaptureRequest2) m.build());
                return null;
            }
            case 2: {
                long j = this.value;
                Clock clock = ((CameraLiteMetricsLogger) obj).clock;
                // value must be a SystemClock.elapsedRealtime reading, since the difference is
                // taken against that clock; a start of 1000 and a current reading of 1250 log 250
                // under BURST_CAPTURE.
                LatencyMetricLogger.logLatency("BURST_CAPTURE", SystemClock.elapsedRealtime() - j);
                return null;
            }
            // Variants 3, 4 and 6 only forward the value to a logger setter and build no message.
            case 3:
                ((CameraLiteMetricsLogger) obj).setElapsedMillis(this.value);
                return null;
            case 4:
                ((CameraLiteMetricsLogger) obj).setTimestamp(this.value);
                return null;
            case 5: {
                long j = this.value;
                Clock clock2 = ((CameraLiteMetricsLogger) obj).clock;
                // Same latency computation as variant 2, logged under SHUTTER_LAG.
                LatencyMetricLogger.logLatency("SHUTTER_LAG", SystemClock.elapsedRealtime() - j);
                return null;
            }
            case 6:
                ((CameraLiteMetricsLogger) obj).setStartTimeMillis(this.value);
                return null;
            case 7: {
                long j = this.value;
                long longValue = ((Long) obj).longValue();
                // Non-positive values mean "no limit"
                long first = j <= 0L ? Long.MAX_VALUE : j;
                // For example value 0 and input 500 produce the pair (Long.MAX_VALUE, 500).
                long second = longValue <= 0L ? Long.MAX_VALUE : longValue;
                return new TimestampPair(first, second);
            }
            default:
                // Variant 8 divides the input Long by value with truncation, so 1000 over 300
                // gives 3; a value of 0 throws ArithmeticException.
                return Long.valueOf(((Long) obj).longValue() / this.value);
        }
    }
}
