package unnamed;

/** An enum of a settings proto: each constant stands for the number that it has on the wire. */
public interface NumberedEnum {

  /** The constant's number on the wire. */
  int getNumber();
}
