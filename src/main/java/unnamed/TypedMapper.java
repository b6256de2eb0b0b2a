/*
 * One Function2 that performs many unrelated conversions, chosen by a kind field. The constructor
 * overload used sets kind, and the array arguments are never read, so only their static types
 * matter; the public static presets are named after those types. Kinds 0 to 19 each have a case in
 * apply that returns or throws. Any other kind, including 20 from the public char[] and byte[]
 * constructor, reaches the account lookup after the switch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.storage.StorageVolume;

import java.util.Iterator;
import java.util.List;

public final class TypedMapper implements Function2 {
    public static final TypedMapper BYTE_PAIR = new TypedMapper((byte[]) null, (byte[]) null);
    public static final TypedMapper FLOAT_3D = new TypedMapper((float[][][]) null);
    public static final TypedMapper BOOLEAN_3D = new TypedMapper((boolean[][][]) null);
    public static final TypedMapper INT_3D = new TypedMapper((int[][][]) null);
    public static final TypedMapper SHORT_3D = new TypedMapper((short[][][]) null);
    public static final TypedMapper CHAR_3D = new TypedMapper((char[][][]) null);
    public static final TypedMapper BYTE_3D = new TypedMapper((byte[][][]) null);
    public static final TypedMapper FLOAT_2D = new TypedMapper((float[][]) null);
    public static final TypedMapper BOOLEAN_2D = new TypedMapper((boolean[][]) null);
    public static final TypedMapper INT_2D = new TypedMapper((int[][]) null);
    public static final TypedMapper CHAR_2D = new TypedMapper((char[][]) null);
    public static final TypedMapper FLOAT_1D = new TypedMapper((float[]) null);
    public static final TypedMapper BOOLEAN_1D = new TypedMapper((boolean[]) null);
    public static final TypedMapper INT_1D = new TypedMapper((int[]) null);
    public static final TypedMapper SHORT_1D = new TypedMapper((short[]) null);
    public static final TypedMapper CHAR_1D = new TypedMapper((char[]) null);
    public static final TypedMapper BYTE_1D = new TypedMapper((byte[]) null);
    public static final TypedMapper NO_ARG = new TypedMapper();
    /**
     * 0 for NO_ARG; 1 to 6 for one-dimensional byte, char, short, int, boolean and float arrays; 7
     * to 12 and 13 to 18 for the same types in two and three dimensions; 19 for BYTE_PAIR; 20 for
     * the char[] and byte[] constructor.
     */
    private int kind;

    private TypedMapper() {}

    private TypedMapper(byte[] bts) {
        kind = 1;
    }

    private TypedMapper(byte[] bts, byte[] bts2) {
        kind = 19;
    }

    private TypedMapper(char[] charr) {
        kind = 2;
    }

    public TypedMapper(char[] charr, byte[] btsarr) {
        kind = 20;
    }

    private TypedMapper(float[] fltarr) {
        kind = 6;
    }

    private TypedMapper(int[] intarr) {
        kind = 4;
    }

    private TypedMapper(short[] sarr) {
        kind = 3;
    }

    private TypedMapper(boolean[] zarr) {
        kind = 5;
    }

    public TypedMapper(byte[][] btsarrarr) {
        kind = 7;
    }

    private TypedMapper(char[][] charrarr) {
        kind = 8;
    }

    private TypedMapper(float[][] fltarr) {
        kind = 12;
    }

    private TypedMapper(int[][] intarrarr) {
        kind = 10;
    }

    public TypedMapper(short[][] sarrarr) {
        kind = 9;
    }

    private TypedMapper(boolean[][] zarrarr) {
        kind = 11;
    }

    private TypedMapper(byte[][][] btsarrarrarr) {
        kind = 13;
    }

    private TypedMapper(char[][][] charrarrarr) {
        kind = 14;
    }

    private TypedMapper(float[][][] fltarrarrarr) {
        kind = 18;
    }

    private TypedMapper(int[][][] intarrarrarr) {
        kind = 16;
    }

    private TypedMapper(short[][][] sarrarrarr) {
        kind = 15;
    }

    private TypedMapper(boolean[][][] zarrarrarr) {
        kind = 17;
    }

    @Override
    public final Object apply(Object issueKey) {
        int kind = this.kind;
        ResultCode result = null;
        switch(kind) {
            // Wraps a decoded bitmap as a pipeline result whose resolution is the bitmap's own
            // size, so a 640 by 480 bitmap gives Size2.of(640, 480). No byte length is set.
            case 0:
                Bitmap bitmap = (Bitmap) issueKey;
                ImageProcessingPipelineResultBuilder resultEmpty = ImageProcessingPipelineResult.builder();
                resultEmpty.setProcessedBitmap(bitmap);
                resultEmpty.setResolution(Size2.of(bitmap.getWidth(), bitmap.getHeight()));
                return resultEmpty.build();

            // Copies the incoming OnboardingState into a builder and runs copyOnWrite once if
            // shouldCopy is set, clearing the flag. It then sets bit 0x80 of bitField0 and
            // parseResponse to true and builds a new message.
            case 1:
                OnboardingState defaultState = (OnboardingState) issueKey;
                Descriptor builderDirectDescriptor = OnboardingDataSource.TAG;
                ProtoBuilder firstSeenBuilder = (ProtoBuilder) defaultState.dynamicMethod(5);
                firstSeenBuilder.mergeFrom(defaultState);
                if (firstSeenBuilder.shouldCopy) {
                    firstSeenBuilder.copyOnWrite();
                    firstSeenBuilder.shouldCopy = false;
                }

                OnboardingState defaultInstance = OnboardingState.defaultInstance;
                ((OnboardingState) firstSeenBuilder.instance).bitField0 |= 0x80;
                ((OnboardingState) firstSeenBuilder.instance).parseResponse = true;
                return (OnboardingState) firstSeenBuilder.build();

            // Same builder sequence for DeviceSettingsProto, this time setting bit 1 of bitField0_
            // and nightMode to true.
            case 2:
                DeviceSettingsProto nightMode = (DeviceSettingsProto) issueKey;
                ProtoBuilder uriPairBuilder = (ProtoBuilder) nightMode.dynamicMethod(5);
                uriPairBuilder.mergeFrom(nightMode);
                if (uriPairBuilder.shouldCopy) {
                    uriPairBuilder.copyOnWrite();
                    uriPairBuilder.shouldCopy = false;
                }

                DeviceSettingsProto defaultSettings = DeviceSettingsProto.DEFAULT_INSTANCE;
                ((DeviceSettingsProto) uriPairBuilder.instance).bitField0_ |= 1;
                ((DeviceSettingsProto) uriPairBuilder.instance).nightMode = true;
                return (DeviceSettingsProto) uriPairBuilder.build();

            // MEDIA_STORAGE_SD_CARD maps to SD_CARD and every other storage mode to INTERNAL. A
            // null input throws on equals.
            case 3:
                return !((StorageMode) issueKey).equals(StorageMode.MEDIA_STORAGE_SD_CARD) ? StorageType.INTERNAL : StorageType.SD_CARD;

            // Kinds 4 and 5 share this branch and both pass estimatedFileSizeKb to
            // bytesToKilobytes.
            case 4:
            case 5:
                return EstimateProvider.bytesToKilobytes(((FileSizeEstimationMetadata) issueKey).estimatedFileSizeKb);

            // Returns the smallest element by compareTo. Only a strictly greater current value is
            // replaced, so the first of equal minima wins; for example, [3, 1, 2] gives 1. An
            // empty list throws from get(0).
            case 6:
                List costList = (List) issueKey;
                Comparable eventEmpty = (Comparable) costList.get(0);
                Iterator iterator = costList.iterator();

                while (iterator.hasNext()) {
                    Comparable cost = (Comparable) iterator.next();
                    if (eventEmpty.compareTo(cost) > 0) {
                        eventEmpty = cost;
                    }
                }

                return eventEmpty;

            // Converts the camera config with a null second argument to the converter.
            case 7:
                CameraConfig paramsBuilder = (CameraConfig) issueKey;
                return CameraConfigConverter.convert(paramsBuilder, null);

            // Unwraps the wrapper and casts its value to the platform OutputConfiguration.
            case 8:
                OutputConfig analytics = (OutputConfig) issueKey;
                return (OutputConfiguration) analytics.unwrap().value;

            // Builds a language setting from the lens settings.
            case 9:
               LensSettings lensSettings = (LensSettings) issueKey;
               return LanguageSettingFactory.buildLanguageSetting(lensSettings);

            // Kinds 10 and 11 both return the session info unchanged; the cast only checks its
            // type.
            case 10:
                SessionInfoProto listenableValue = (SessionInfoProto) issueKey;
                return listenableValue;

            case 11:
                SessionInfoProto listenableValue2 = (SessionInfoProto) issueKey;
                return listenableValue2;

            // Logs the throwable at warning with its cause and returns null, so the next step
            // receives a null value instead of the failure.
            case 12:
                Throwable throwable = (Throwable)issueKey;
                AudioGuidancePlayer.LOG.atWarning().withCause(throwable).withInjectedLogSite("com/google/android/libraries/lens/nbu/ui/AudioGuidancePlayer", "lambda$preloadAndPlay$2", 209, "AudioGuidancePlayer.java").log("Lens audio guidance not available");
                return null;

            // Every handle is rejected with UnsupportedOperationException.
            case 13:
                AttachHandle handle = (AttachHandle)issueKey;
                throw new UnsupportedOperationException("Do not call attach()");

            // Returns the enum's number, boxed as the Object result.
            case 14:
                NumberedEnum builder1 = (NumberedEnum)issueKey;
                return builder1.getNumber();

            // Returns the wrapper's content field.
            case 15:
                ContentWrapper error = (ContentWrapper) issueKey;
                return error.content;

            // Replaces any RuntimeException with EmptyHolder.INSTANCE.
            case 16:
                RuntimeException eventLegacy = (RuntimeException)issueKey;
                return EmptyHolder.INSTANCE;

            // Parses the string with StringParser.
            case 17:
                String objects = (String)issueKey;
                return StringParser.parse(objects);

            // Returns the storage volume's UUID string.
            case 18:
                RawValue analyticsEventEmpty = (RawValue)issueKey;
                return RawValueMapper.map(analyticsEventEmpty);

            case 19:
               StorageVolume invocation = (StorageVolume)issueKey;
               String uuid = invocation.getUuid();
               return uuid;

        }

        // Reached only for kinds outside 0 to 19. A null account gives ResultCode(4), account type
        // "pseudonymous" gives ResultCode(2), and "incognito" gives ResultCode.createDefault().
        // Any other type, including null, leaves result null.
        Account2 account = (Account2) issueKey;
        if (account == null) {
           result = new ResultCode(4);
        } else {
           String mode = account.info.accountType;
           result = !"pseudonymous".equals(mode) ? (!"incognito".equals(mode) ? result : ResultCode.createDefault()) : new ResultCode(2);
        }

        return result;
    }
}
