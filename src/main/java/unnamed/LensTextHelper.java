package unnamed;

/** Helpers for the text of lens results; LensUtils2 makes one when it is made. */
public final class LensTextHelper {}
