package unnamed;

/**
 * Parses text into the bucket, starting at the given position.
 */
public interface TextScanner {

   int estimateParsedLength();

   int parseInto(final DateTimeParserBucket bucket, final CharSequence text, int position);

}
