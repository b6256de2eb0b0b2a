/*
 * Contract for an object with a settable AspectRatio2 track and a duration.
 */
package unnamed;

public interface TrackSource {

    void setTrack(AspectRatio2 audioTrack);

    AspectRatio2 getTrack();

    long getDuration();
}
