package unnamed;

/**
 * The tone curve that night mode sends to a camera that takes 16 points or more: gamma 1/2.2
 * sampled at 16 points, as interleaved (x, y) pairs.
 */
final class GammaToneCurve {
    static final float[] defaultCurve = new float[32];

    static {
        float step = 1.0F / 15;
        for (int i = 0; i < 16; i++) {
            defaultCurve[2 * i] = i * step;
            defaultCurve[2 * i + 1] = (float) Math.pow(i * step, 0.45454543828964233);
        }
    }

    private GammaToneCurve() {}
}
