package unnamed;

/** What computes the exposures of an HDR burst; the HDR capture command holds it. */
public interface HdrAeComputer {}
