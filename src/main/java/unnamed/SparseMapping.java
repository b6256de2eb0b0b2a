/*
 * Holds an int key, an int version and a SparseArray of SizePair entries keyed by int, all in
 * final fields.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseMapping {

	public final int key;
	public final int version;
	public final SparseArray<SizePair> entries;

	public SparseMapping(int fileId, int revision, SparseArray<SizePair> chunks) {
		this.key = fileId;
		this.version = revision;
		this.entries = chunks;
	}

}
