/*
 * Reports a stream that is always seekable, with duration and seek positions derived from the
 * sample count and granule range in a shared SeekState.
 */
package unnamed;

public final class SeekMapAdapter implements SeekIndex
{

  public final SeekState state;

  public SeekMapAdapter( final SeekState state )
  {
    this.state = state;
  }

  @Override
  public final boolean isSeekable( )
  {
    return true;
  }

  @Override
  public final SeekPoints getSeekPoints( final long timeUs )
  {
    final SeekState state = this.state;
    final int sampleCount = state.source.sampleCount;
    final long startPosition = state.startPosition;
    final long endPosition = state.endPosition;
    final long totalGranules = state.totalGranules;
    // Example: sampleCount 48000, timeUs 5,000,000, startPosition 1000, endPosition 101000 and
    // totalGranules 480000 give 240000 * 100000 / 480000 = 50000.
    final long targetPosition = sampleCount * timeUs / 1000000L * ( endPosition - startPosition ) / totalGranules;
    final int level = Crc32Tables.level;

    // The estimate is moved back by 30000 and clamped into [startPosition, endPosition - 1]; the
    // example gives max(1000, min(21000, 100999)) = 21000.
    final long granule = Math.max( startPosition,
                                   Math.min( targetPosition + startPosition + -30000L,
                                             endPosition + -1L ) );

    final TimePosition point = new TimePosition( timeUs, granule );
    return new SeekPoints( point, point );
  }

  @Override
  public final long getDurationUs( )
  {
    final SeekState state = this.state;
    // With 480000 granules and a sample count of 48000 this is 10,000,000.
    return state.totalGranules * 1000000L / state.source.sampleCount;
  }
}
