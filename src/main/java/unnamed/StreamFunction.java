package unnamed;

/** A stream mapper over untyped values: a Function4 whose apply takes and returns Object. */
@SuppressWarnings("rawtypes")
public interface StreamFunction extends Function4 {}
