package unnamed;

/** How a camera may use its flash beyond what its modes report. */
public enum FlashPolicy {
  /** Offers the torch (flash mode 2) even on a camera that reports no flash unit. */
  ALWAYS_ALLOW_FLASH_MODE_TORCH
}
