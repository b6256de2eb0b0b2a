/*
 * Mutable holder for the four aspect ratios; the boxed Float fields stay null until set.
 */
package unnamed;

/** camcorder aspect ratio builder */
public final class CamcorderAspectRatiosBuilder {
    public Float highResBack;
    public Float lowResBack;
    public Float highResFront;
    public Float lowResFront;
}
