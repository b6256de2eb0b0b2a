/*
 * Immutable event that records whether a face detector is operational, and the no-argument
 * constructor always sets it to false. Equality compares that flag. hashCode returns the constant
 * 0, which stays consistent with equals because equal objects share it.
 */
package unnamed;

public final class FaceDetectorExamined extends AbstractEvent {
  public final boolean operational;
  
  public FaceDetectorExamined() {
    this.operational = false;
  }
  
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (!(paramObject instanceof FaceDetectorExamined))
        return false; 
      if (((FaceDetectorExamined)paramObject).operational != this.operational)
        return false; 
    } 
    return true;
  }
  
  public int hashCode() {
    return 0;
  }
  
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("FaceDetectorExamined(operational=");
    stringBuilder.append(this.operational);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
