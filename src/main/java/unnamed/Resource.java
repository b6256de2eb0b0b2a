/*
 * Value object made of a content URI, an optional hash and a checksum string, with equality,
 * hashing and a string form over all three fields.
 */
package unnamed;

public final class Resource {
	public final ContentHash validation;
	public final ContentUri uri;
	public final String checksum;

	@Override
	public final boolean equals(final Object o) {
		return this == o || (o instanceof Resource && ObjectsUtil.areEqual(this.uri, ((Resource) o).uri)
				&& ObjectsUtil.areEqual(this.validation, ((Resource) o).validation)
				&& ObjectsUtil.areEqual(this.checksum, ((Resource) o).checksum));
	}

	@Override
	public final int hashCode() {
		// Combines the fields in the order uri, validation, checksum with the multiplier 31, and
		// nulls count as 0; with a null validation and checksum the result is uri.hashCode() * 31
		// * 31.
		final ContentUri uri = this.uri;
		int hashCode;
		if (uri != null) {
			hashCode = uri.hashCode();
		} else {
			hashCode = 0;
		}
		final int n = hashCode * 31;
		final ContentHash validation = this.validation;
		int hashCode2;
		if (validation != null) {
			hashCode2 = validation.hashCode();
		} else {
			hashCode2 = 0;
		}
		final int n2 = (n + hashCode2) * 31;
		final String checksum = this.checksum;
		int hashCode3 = 0;
		if (checksum != null) {
			hashCode3 = checksum.hashCode();
		}
		return n2 + hashCode3;
	}

	@Override
	public final String toString() {
		return "Resource(uri=" + this.uri + ", validation=" + this.validation + ", checksum=" + this.checksum + ")";
	}

	public Resource(final ContentUri uri, final ContentHash validation, final String checksum) {
		this.uri = uri;
		this.validation = validation;
		this.checksum = checksum;
	}

	/**
	 * The default instance uses EmptyMarker9.INSTANCE as its uri and null for both the hash and
	 * the checksum.
	 */
	public Resource() {
		this(EmptyMarker9.INSTANCE, null, null);
	}
}
