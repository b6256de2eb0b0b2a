package unnamed;

public final class ksd {}
