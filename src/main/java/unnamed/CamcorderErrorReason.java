package unnamed;

/** Specifies a reason to stop the Camcorder. */
public enum CamcorderErrorReason {

  /** No reason is specified. */
  UNSPECIFIED,

  /** Camcorder stops because a recording request submission has failed. */
  REQUEST_SUBMIT_FAILED,

  /** Camcorder stops because of an illegal state while starting to record. */
  ILLEGAL_STATE_WHILE_START_RECORDING,

  /**
   * Camcorder stops because video recorded successfully but failed to continue to record another
   * segment.
   */
  VIDEO_FAILED_TO_CONTINUE_RECORD,

  /** Camcorder stops because the storage is full during recording. */
  FULL_STORAGE_WHILE_RECORDING,

  /** Camcorder stops because saving file has failed. */
  FILE_SAVING_FAILED,

  /** Camcorder stops because camcorder state is error. */
  CAMCORDER_ERROR,

  /** Camcorder stops because failed to create video file. */
  CREATE_VIDEO_FILE_FAILED
}
