/*
 * Describes a source that cannot seek: it has a fixed duration, and one seek point at the start
 * position and time 0 is returned for any requested time.
 */
package unnamed;

 public final class ConstantSeekMap implements SeekableSource {
    public final long durationUs;
    public final SeekPoints seekPoints;

    public ConstantSeekMap() {
       // The no-argument form uses this fixed duration value and start position 0.
       this(-9223372036854775807L, 0L);
    }

    public ConstantSeekMap(long durationUs, long startPosition) {
       this.durationUs = durationUs;
       // Both seek points are the same single point, so every seek time resolves to it; position 0
       // reuses TimePosition.ZERO.
       TimePosition seekPoint = startPosition == 0L?TimePosition.ZERO:new TimePosition(0L, startPosition);
       this.seekPoints = new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
       return false;
    }

    @Override
    public final long getDurationUs() {
       return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
       return this.seekPoints;
    }

    @Override
    public final long getPosition() {
       // Position is always -1, and seekTo ignores its argument and returns 0.
       return -1L;
    }

    @Override
    public final long seekTo(long timeUs) {
       return 0L;
    }
 }
