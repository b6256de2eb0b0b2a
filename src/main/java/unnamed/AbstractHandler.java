package unnamed;

/** A uri of content on this device, such as a file. */
public abstract class AbstractHandler extends ContentUri {
}
