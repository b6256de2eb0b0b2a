package unnamed;

/**
 * Logger-facing flows enum.
 */
public enum FlowType implements FlowKind {
  /** Unknown flow. */
  FLOW_TYPE_UNKNOWN(0),
  /** No flow. */
  NONE(1),
  /** Lens NBU entry. */
  LENS_NBU_ENTRY(104),
  /** Lens NBU query. */
  LENS_NBU_QUERY(105),
  /** Lens NBU camera permission prompt. */
  LENS_NBU_CAMERA_PERMISSION_PROMPT(106),
  /** Lens NBU translation. */
  LENS_NBU_TRANSLATION(110),
  /** Lens offline enqueue. */
  LENS_NBU_OFFLINE_ENQUEUE(111),
  /** Lens offline process. */
  LENS_NBU_OFFLINE_PROCESS(112),
  /** Lens offline load. */
  LENS_NBU_OFFLINE_LOAD(113),
  /** Lens search. */
  LENS_NBU_SEARCH(114),
  /** Lens Read Aloud startup. */
  LENS_NBU_READ_ALOUD_STARTUP(115),
  /** Lens Read Aloud playback. */
  LENS_NBU_READ_ALOUD_PLAYBACK(116);

  /**
   * Numeric value for each flow. The values skip from 1 to 104 and leave 107 to 109 unused, so a
   * new constant needs an explicit unused code.
   */
  public final int code;

  private FlowType(int code) {
    this.code = code;
  }
}
