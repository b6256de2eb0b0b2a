/*
 * Holds the settings for one piece of work as public fields, which equals compares field by field,
 * hashCode mixes and toString prints under the name TikTokWorkSpec.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;

/**
 * Describes work to be enqueued by a {@link WorkEnqueuer}.
 */
public final class WorkSpec<TypeT extends WorkProvider> {

  /**
   * The enqueuer uses this as the key for the worker's registered name.
   */
  public Class workerClass;

  public Constraints constraints;

  /**
   * Converted to milliseconds when the request is built.
   */
  public TimeUnitPair initialDelay;

  public Data inputData;

  public Files periodic;

  /**
   * When present, the work is enqueued as unique work named after this value's accountId.
   */
  public Files unique;

  /**
   * Each tag is checked against the reserved patterns before the work is enqueued.
   */
  public kez tags;

  /**
   * Leaves all fields null, so equals and hashCode throw NullPointerException at the first field
   * they dereference.
   */
  public WorkSpec() {

  }

  public WorkSpec(Class workerClass, Constraints constraints, TimeUnitPair initialDelay, Data inputData, Files periodic, Files unique, kez tags) {
    this.workerClass = workerClass;
    this.constraints = constraints;
    this.initialDelay = initialDelay;
    this.inputData = inputData;
    this.periodic = periodic;
    this.unique = unique;
    this.tags = tags;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkSpec) {
      WorkSpec<?> that = (WorkSpec<?>) o;
      // Every field of this object must be non-null; the other spec's fields are passed to each
      // field's own equals.
      return this.workerClass.equals(that.workerClass)
              && this.constraints.equals(that.constraints)
              && this.initialDelay.equals(that.initialDelay)
              && this.inputData.equals(that.inputData)
              && this.periodic.equals(that.periodic)
              && this.unique.equals(that.unique)
              && this.tags.equals(that.tags);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.workerClass.hashCode();
    h$ *= 1000003;
    h$ ^= this.constraints.hashCode();
    h$ *= 1000003;
    h$ ^= this.initialDelay.hashCode();
    h$ *= 1000003;
    h$ ^= this.inputData.hashCode();
    h$ *= 1000003;
    // The periodic field contributes a fixed value.
    h$ ^= 0x79a31aac;
    // Since periodic adds the same constant for every spec, specs that differ only there share a
    // hash while equals still tells them apart.
    h$ *= 1000003;
    h$ ^= this.unique.hashCode();
    h$ *= 1000003;
    h$ ^= this.tags.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    String workerClass_ = String.valueOf(workerClass);
    String constraints_ = String.valueOf(constraints);
    String initialDelay_ = String.valueOf(initialDelay);
    String inputData_ = String.valueOf(inputData);
    String periodic_ = String.valueOf(periodic);
    String unique_ = String.valueOf(unique);
    String tags_ = String.valueOf(tags);
    // The capacity is only a size hint; the output reads TikTokWorkSpec{workerClass=...,
    // constraints=..., ..., tags=...}.
    return new StringBuilder(String.valueOf(workerClass_).length() + 96 + String.valueOf(constraints_).length() + String.valueOf(initialDelay_).length() + String.valueOf(inputData_).length() + String.valueOf(periodic_).length() + String.valueOf(unique_).length() + String.valueOf(tags_).length())
        .append("TikTokWorkSpec{")
        .append("workerClass=").append(workerClass_)
        .append(", ")
        .append("constraints=").append(constraints_)
        .append(", ")
        .append("initialDelay=").append(initialDelay_)
        .append(", ")
        .append("inputData=")
        .append(inputData_)
        .append(", ")
        .append("periodic=")
        .append(periodic_)
        .append(", ")
        .append("unique=")
        .append(unique_)
        .append(", ")
        .append("tags=").append(tags_)
        .append("}")
            .toString();
  }
}
