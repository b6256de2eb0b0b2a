package unnamed;

/** Patterns that dates print with by default. */
public final class DateFormats {
    /** The ISO date: the year, then the month and the day of two digits each, such as 2026-12-16. */
    public static final CompiledPattern DEFAULT_DATE = new StringUtil()
            .appendYearValue(4, 9).appendLiteral('-')
            .appendNumeric(FieldType.MONTH_OF_YEAR, 2, 2).appendLiteral('-')
            .appendNumeric(FieldType.DAY_OF_MONTH, 2, 2).build();

    private DateFormats() {
    }
}
