package unnamed;

/** The closed counterpart of OpenAttachment: a value with no attachment, equal to every other. */
public final class ClosedAttachment {

  @Override
  public final boolean equals(Object o) {
    return this == o || o instanceof ClosedAttachment;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final String toString() {
    return "Closed(attachment=null)";
  }
}
