/*
 * Error kinds that the system feedback banner can show, each bound to a fixed numeric code that
 * getNumber returns.
 */
package unnamed;

public enum FeedbackErrorType implements CodedEnum
{
    ERROR_INFO_UNSPECIFIED(0), 
    CAMERA_FAILED_TO_START(1), 
    REQUEST_SUBMIT_FAILED(2), 
    FILE_SAVING_FAILED(3), 
    FULL_STORAGE(4), 
    FULL_STORAGE_WHILE_RECORDING(5), 
    VIDEO_FAILED_TO_CONTINUE_RECORD(6), 
    LENS_GO_INTENT_NOT_SUPPORTED(7), 
    GALLERY_GO_NOT_AVAILABLE(8), 
    PROCESSING_PIPELINE_MAXED_OUT(9), 
    SD_CARD_EJECTED_UPDATE_MEDIA_STORAGE_LOCATION_SETTING(10), 
    CAMERA_CLOSED_UNEXPECTEDLY(11), 
    /**
     * The codes are not contiguous (12 to 18 and 20 to 22 have no constant here), so the ordinal
     * cannot stand in for the number.
     */
    PRIMARY_STORAGE_NOT_AVAILABLE(19), 
    CAMCORDER_ERROR(23), 
    CREATE_VIDEO_FILE_FAILED(24), 
    SNAP_TERMS_OF_SERVICE_AGREEMENT_REQUIRED(25);
    
    private final int value;
    
    private FeedbackErrorType(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    /**
     * Prints the numeric code rather than the name, so FULL_STORAGE becomes "4" in string
     * concatenation.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
