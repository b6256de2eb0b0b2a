package unnamed;

/** The slice header of the NAL unit that AvcReader's sample state is reading; no slice field is parsed. */
public final class SliceHeaderData {
}
