/*
 * Collects cue fields and builds a TimedCharSequence from them. build fills unset line, position
 * and anchor with defaults, caps the size to fit the position, and writes the resolved values back
 * into the fields. reset restores the defaults and runs from the constructor.
 */
package unnamed;

import android.util.Log;

public final class WebvttCueBuilder
{
  public long startTime;
  public long endTime;
  public CharSequence text;
  public int textAlignment;
  public float line;
  public int lineType;
  public int lineAnchor;
  public float position;
  public int positionAnchor;
  public float size;
  
  public WebvttCueBuilder()
  {
    reset();
  }
  
  public final TimedCharSequence build()
  {
    // -3.4028235E38F marks an unset dimension
    float line = this.line;
    int lineType = this.lineType;
    float defaultPosition = 0.0F;
    resolveLine:
    {
      if ((line != -3.4028235E38F) && (lineType == 0))
      {
        if (line < 0.0F)
        {
          line = 1.0F;
          break resolveLine;
        }
        if (line > 1.0F)
        {
          line = 1.0F;
          break resolveLine;
        }
      }
      // An unset line becomes 1.0 when lineType is 0 and stays unset otherwise.
      if (line == -3.4028235E38F)
      {
        if (lineType != 0) {
          line = -3.4028235E38F;
        } else {
          line = 1.0F;
        }
      }
    }
    this.line = line;
    float position = this.position;
    // An unset position comes from the alignment: 0.0 for 4, 1.0 for 5, and 0.5 for any other
    // value.
    if (position == -3.4028235E38F)
    {
      int alignment = this.textAlignment;
      if (alignment != 4)
      {
        if (alignment != 5) {
          defaultPosition = 0.5F;
        } else {
          defaultPosition = 1.0F;
        }
      }
      this.position = defaultPosition;
      position = defaultPosition;
    }
    int anchor = this.positionAnchor;
    // An unset anchor comes from the alignment: 0 for 1 and 4, 2 for 3 and 5, and 1 otherwise,
    // including the reset default of 2.
    if (anchor == Integer.MIN_VALUE)
    {
      switch (textAlignment)
      {
      default: 
        anchor = 1;
        break;
      case 4: 
        anchor = 0;
        break;
      case 3: 
      case 5: 
        anchor = 2;
        break;
      case 1: 
        anchor = 0;
      }
      this.positionAnchor = anchor;
    }
    float size = this.size;
    float maxSize = position;
    // Size is capped to the room the anchor leaves. That room is 1 minus the position for anchor
    // 0, twice the distance to the nearer edge for anchor 1, and the position for anchor 2; any
    // other anchor throws. For example, anchor 1 at position 0.7 caps the size at 0.6.
    if (anchor != 0)
    {
      if (anchor != 1)
      {
        if (anchor != 2) {
          throw new IllegalStateException(String.valueOf(anchor));
        }
      }
      else if (position <= 0.5F)
      {
        maxSize = position + position;
      }
      else
      {
        float remaining = 1.0F - position;
        maxSize = remaining + remaining;
      }
    }
    else
    {
      maxSize = 1.0F - position;
    }
    this.size = Math.min(size, maxSize);
    long startTime = this.startTime;
    long endTime = this.endTime;
    CharSequence text = this.text;
    // Text must be set before build; a null text throws NullPointerException here.
    text.getClass();
    int alignment = this.textAlignment;
    // Alignments outside 1 to 5 only log a warning, and the cue is still built.
    if ((alignment != 1) && (alignment != 2) && (alignment != 3) && (alignment != 4) && (alignment != 5)) {
      Log.w("WebvttCueBuilder", "Unknown textAlignment: " + alignment);
    }
    return new TimedCharSequence(startTime, endTime, text, this.line, this.position, this.positionAnchor);
  }
  
  /**
   * Both times are 0, alignment 2, lineType 1 and size 1.0, while line, position and
   * positionAnchor are marked unset.
   */
  public final void reset()
  {
    startTime = 0L;
    endTime = 0L;
    text = null;
    textAlignment = 2;
    line = -3.4028235E38F;
    lineType = 1;
    lineAnchor = 0;
    position = -3.4028235E38F;
    positionAnchor = Integer.MIN_VALUE;
    size = 1.0F;
  }
}
