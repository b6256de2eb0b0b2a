package unnamed;

/** An enum of a settings proto under another of its names (see NumberedEnum). */
public interface CodedEnum extends NumberedEnum {
}
