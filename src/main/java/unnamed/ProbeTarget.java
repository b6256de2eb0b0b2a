package unnamed;

/** What a ProbeRequest probes: the message that its target field holds; no code here reads its fields. */
public final class ProbeTarget {}
