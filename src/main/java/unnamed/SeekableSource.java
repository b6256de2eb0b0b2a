package unnamed;

public interface SeekableSource extends SeekIndex {

    long seek(long position);

    long getPosition();

}
