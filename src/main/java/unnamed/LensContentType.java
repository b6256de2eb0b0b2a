package unnamed;

/**
 * The kinds of lens content that the collections part tells apart: organic lens results, failed
 * ones (CREATIVE, as OrganicCreativeFilter maps them) and collections. ContentType is the HTTP
 * media type, another thing.
 */
public enum LensContentType {
    ORGANIC,
    CREATIVE,
    COLLECTION
}
