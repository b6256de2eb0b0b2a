package unnamed;

/** The pattern that instants print with by default. */
public final class ToStringFormats {
    /** The ISO date and time with its offset, such as 2026-12-16T15:34:05.123+01:00. */
    public static final CompiledPattern DEFAULT = new StringUtil()
            .appendYearValue(4, 9).appendLiteral('-')
            .appendNumeric(FieldType.MONTH_OF_YEAR, 2, 2).appendLiteral('-')
            .appendNumeric(FieldType.DAY_OF_MONTH, 2, 2).appendLiteral('T')
            .appendNumeric(FieldType.HOUR_OF_DAY, 2, 2).appendLiteral(':')
            .appendNumeric(FieldType.MINUTE_OF_HOUR, 2, 2).appendLiteral(':')
            .appendNumeric(FieldType.SECOND_OF_MINUTE, 2, 2).appendLiteral('.')
            .appendFractionOfSecond(3, 9)
            .appendPrinterParser(new TimeZoneOffsetFormat("Z", "Z", true, 2), new TimeZoneOffsetFormat("Z", "Z", true, 2))
            .build();

    private ToStringFormats() {
    }
}
