package unnamed;

/** Takes the seek map an extractor finds for its stream. */
public interface SeekMapOutput {
    void seekMap(SeekableSource seekMap);
}
