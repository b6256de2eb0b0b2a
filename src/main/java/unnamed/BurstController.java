package unnamed;

/** The controller of burst captures that the snap mode's camera controller is handed. */
public final class BurstController {}
