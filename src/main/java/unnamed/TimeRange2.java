/*
 * Mutable pair of start and end time fields, both initialised to zero.
 */
package unnamed;

final class TimeRange2
{
    public TimeRange2()
    {
        startTimeUs = 0;
        endTimeUs = 0;
    }
    
    public long startTimeUs;
    public long endTimeUs;
    
}
