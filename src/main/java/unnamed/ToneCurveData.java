/*
 * The table holds 32 floats read as 16 (x, y) pairs: x steps evenly from 0 to 1, and y rises from
 * 0 to 1.
 */
package unnamed;

public final class ToneCurveData {
	public static final float[] toneCurvePoints = new float[]{0.0f, 0.0f, 0.0667f, 0.292f, 0.1333f, 0.4002f, 0.2f, 0.4812f, 0.2667f, 0.5484f, 0.3333f, 0.6069f, 0.4f, 0.6594f, 0.4667f, 0.7072f, 0.5333f, 0.7515f, 0.6f, 0.7928f, 0.6667f, 0.8317f, 0.7333f, 0.8685f, 0.8f, 0.9035f, 0.8667f, 0.937f, 0.9333f, 0.9691f, 1.0f, 1.0f};
}
