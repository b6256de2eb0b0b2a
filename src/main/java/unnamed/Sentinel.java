package unnamed;

/** A marker value that stands apart from every real value, such as Hidden. */
public abstract class Sentinel {
}
