/*
 * Records a resource whose SHA-256 check failed, holding the expected CacheKey2 and the observed
 * hash. It is compared and hashed by both fields.
 */
package unnamed;

public final class ValidationFailure extends EmptyBase22 {

  public CacheKey2 expectedResource;
  public String observedSha256;

  public ValidationFailure(CacheKey2 expectedResource, String observedSha256) {
    this.expectedResource = expectedResource;
    this.observedSha256 = observedSha256;
  }

  /**
   * Leaves both fields null. equals and hashCode accept that, but toString reads
   * expectedResource.resource.uri, so it needs expectedResource and its resource set.
   */
  public ValidationFailure() {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    return o instanceof ValidationFailure
        && ObjectsUtil.equal(this.expectedResource, ((ValidationFailure) o).expectedResource)
        && ObjectsUtil.equal(this.observedSha256, ((ValidationFailure) o).observedSha256);
  }

  @Override
  public final int hashCode() {
    // A null field counts as 0, so an empty failure hashes to 0.
    int i1 = (this.expectedResource != null ? this.expectedResource.hashCode() : 0);
    int i2 = (this.observedSha256 != null ? this.observedSha256.hashCode() : 0);
    return (i1 * 31 + i2);
  }

  @Override
  public final String toString() {
    return "Validation.Failure(\n\turi=" + this.expectedResource.resource.uri + ", \n\texpectedSha256="
        + this.expectedResource.expectedSha256 + ",\n\tobservedSha256=" + this.observedSha256 + "\n)";
  }
}
