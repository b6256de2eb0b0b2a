/*
 * Declares a sized collection that can give the index of a RendererFormat, and that lookup may
 * throw PlaybackException.
 */
package unnamed;

public interface IndexedCollection {

    int size();

    int indexOf(RendererFormat format) throws PlaybackException;
}
