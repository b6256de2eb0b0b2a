/*
 * Reads sample sizes from a sample-size box in ByteBuffer2. The constructor reads the fixed size
 * and the sample count once. Each later readNextSampleSize call either returns the fixed size or
 * reads the next 32-bit table entry. Table reads advance the shared reader, so they must be made
 * in order, once per sample.
 */
package unnamed;

public final class SampleSizeTable implements MediaFormat2 {
    public final ByteBuffer2 reader;
    public final int fixedSampleSize;
    public final int sampleCount;

    public SampleSizeTable(LeafBox stszAtom) {
        this.reader = stszAtom.data;
        // Skips the 12 bytes that come before the fixed-size field.
        this.reader.setPosition(12);
        this.fixedSampleSize = this.reader.readUnsignedIntToInt();
        this.sampleCount = this.reader.readUnsignedIntToInt();
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public final int readNextSampleSize() {
        // With a fixed size of 512, every call returns 512 without reading; with 0, each call
        // consumes the next 4-byte entry.
        return this.fixedSampleSize == 0 ? this.reader.readUnsignedIntToInt() : this.fixedSampleSize;
    }

    @Override
    public final boolean isFixedSampleSize() {
        return this.fixedSampleSize != 0;
    }
}
