package unnamed;

/** The ways a flash capture can run its 3A (focus, exposure, white balance) before the shot. */
public enum FlashStrategyType {
    TRIGGER_FULL_3A,
    TRIGGER_AF_BEFORE_AE_AND_AWB,
    CONVERGE_AF_AND_AE,
    CONVERGE_AE,
    USE_TORCH_AS_FLASH,
    LOCK_AF_IMMEDIATELY_TRIGGER_AE_AND_AWB
}
