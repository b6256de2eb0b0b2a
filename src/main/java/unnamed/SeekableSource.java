/*
 * Seek index that can also move to a position and report its current position.
 */
package unnamed;

public interface SeekableSource extends SeekIndex {

    long seekTo(long position);

    long getPosition();

}
