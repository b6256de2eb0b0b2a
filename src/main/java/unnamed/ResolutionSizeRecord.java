/*
 * One history sample: an image area in aspectResolution and a file size in sizeKb.
 * RecordResolutionRunnable sets bitField0 bits 1 and 2 as it writes each of them. Instances are
 * built through DEFAULT_INSTANCE.m() and answer a(int, Object) requests like the other history
 * types.
 */
package unnamed;

public final class ResolutionSizeRecord extends lhq<ResolutionSizeRecord, lhk> implements lja {
    private static volatile ljf<ResolutionSizeRecord> PARSER;
    /**
     * RecordResolutionRunnable stores a pixel area here, the same value it matched against
     * ResolutionCache.
     */
    public int aspectResolution;
    public int bitField0;
    /**
     * Bytes divided by 1024 and truncated; averageFileSize sums these as a long.
     */
    public int sizeKb;
    public static final ResolutionSizeRecord DEFAULT_INSTANCE = new ResolutionSizeRecord();

    static {
        lhq.H(ResolutionSizeRecord.class, DEFAULT_INSTANCE);
    }

    private ResolutionSizeRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Same offset-by-one mapping: 1 gives byte 1, 3 the three-slot table, 4 an instance, 5 a
        // builder, 6 the default and 7 the parser; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return z(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResolutionSizeRecord();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy double-checked creation under this class's lock.
                ljf messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (ResolutionSizeRecord.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            messageLiteParser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                return null;
        }
    }
}
