package unnamed;

/**
 * What a renderer's decoder has done, handed to the renderer listeners when it is enabled,
 * disabled or changes format.
 */
public final class DecoderStats {
}
