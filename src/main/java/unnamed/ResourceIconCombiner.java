/*
 * Combines four inputs and may replace the first, an Operation, with a date-specific
 * NotAnimatedIcon. A replacement is possible only when enabled is true, the timestamp is older
 * than THRESHOLD milliseconds before the parent clock's current time, and the operation is already
 * a NotAnimatedIcon. Otherwise the operation passes through unchanged. The date is read from
 * Source.INSTANCE as a LocalDate. Its month picks a branch, and its day of month picks a fixed
 * icon value. Any day not listed, or any month without a branch, returns the operation.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ResourceIconCombiner<T1, T2, T3, T4, R> implements QuadFunction<T1, T2, T3, T4, R> {
    public final Environment4 parent;

    public ResourceIconCombiner(Environment4 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final R apply(T1 first, T2 second, T3 third, T4 fourth) {
        Request2 request = (Request2) fourth;
        long timestamp = ((Number) third).longValue();
        Boolean enabled = (Boolean) second;
        Operation operation = (Operation) first;
        // Read before the gate but cast to LocalDate only after it, so on the pass-through path
        // its type is never checked.
        Object current = Source.INSTANCE.get();
        // Three ways to pass through: enabled is false, the timestamp is within THRESHOLD
        // milliseconds of now, or the operation is not a NotAnimatedIcon. If now is N, a timestamp
        // of N - THRESHOLD or later is returned unchanged. enabled must be non-null, since it is
        // unboxed here.
        if(!enabled || timestamp >= this.parent.clock.elapsed(TimeUnit.MILLISECONDS) - Constants2.THRESHOLD || !(operation instanceof NotAnimatedIcon)) {
            return (R) operation;
        }

        LocalDate date = (LocalDate) current;
        // The month comes from the date's own chronology applied to its local millis, numbered 1
        // to 12 to match the cases below.
        int month = FieldType.MONTH_OF_YEAR.getField(date.chronology).get(date.localMillis);

        // Only months 1 and 8 through 12 have branches; months 2 to 7 reach the final return.
        switch(month) {
            case 1: {
                // In month 1, only day 1 is listed. A new NotAnimatedIcon is built on each match,
                // here and in every branch below.
                if(date.getDayOfMonth() == 1) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231229), 2);
                }

                return (R) operation;
            }
            case 8: {
                // In month 8, days 15 and 17 give the same value; every other day keeps the
                // operation.
                int day = date.getDayOfMonth();
                if(day != 15) {
                    if(day != 17) {
                        return (R) operation;
                    }

                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
                }

                return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
            }
            case 9: {
                // Month 9 lists six days. Day 1 and day 6 each have their own value. Days 16, 18
                // and 23 share one value, also used in months 8, 10, 11 and 12. Day 30 has its own
                // value. Example: day 6 passes the day 1 test, fails the day 6 test and returns
                // its value.
                int day = date.getDayOfMonth();
                if(day != 1) {
                    if(day != 6) {
                        if(day != 16) {
                            if(day != 18) {
                                if(day != 23) {
                                    if(day != 30) {
                                        return (R) operation;
                                    }

                                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231189), 2);
                                }

                                return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
                            }

                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
                        }

                        return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
                    }

                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231197), 2);
                }

                return (R) new NotAnimatedIcon(Integer.valueOf(2131231216), 2);
            }
            case 10: {
                // Month 10 lists days 2, 12, 20 and 25 through 31; day 12 uses the shared value
                // from month 9.
                int day = date.getDayOfMonth();
                if(day != 2) {
                    if(day != 12) {
                        if(day != 20) {
                            // Days 25 to 31 fall through the three tests above into this switch.
                            // Days 25 and 31 share a value; the rest differ. Example: day 27
                            // returns its own value, while day 24 matches no case and keeps the
                            // operation.
                            switch(day) {
                                case 25: {
                                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231214), 2);
                                }
                                case 26: {
                                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231202), 2);
                                }
                                case 27: {
                                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231193), 2);
                                }
                                case 28: {
                                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231201), 2);
                                }
                                case 29: {
                                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231195), 2);
                                }
                                case 30: {
                                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231247), 2);
                                }
                                case 31: {
                                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231214), 2);
                                }
                            }

                            return (R) operation;
                        }

                        // Day 20 uses the same value as day 3 of month 11.
                        return (R) new NotAnimatedIcon(Integer.valueOf(2131231250), 2);
                    }

                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
                }

                return (R) new NotAnimatedIcon(Integer.valueOf(2131231228), 2);
            }
            case 11: {
                int day = date.getDayOfMonth();
                // Month 11 checks each listed day in turn; the first match returns.
                if(day == 1) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231192), 2);
                }

                if(day == 3) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231250), 2);
                }

                if(day == 8) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231197), 2);
                }

                if(day == 14) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231194), 2);
                }

                // Days 18 and 22 both use the value shared with months 8 to 10.
                if(day == 18) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
                }

                if(day == 22) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
                }

                // A range test, so both day 25 and day 26 give the same value.
                if(25 <= day && 26 >= day) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231249), 2);
                }

                if(day == 29) {
                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231227), 2);
                }

                return (R) operation;
            }
            case 12: {
                // Month 12 lists days 2, 6, 11, 16 and 31, then days 19 to 26; days 2 and 16 use
                // the shared value.
                int day = date.getDayOfMonth();
                if(day != 2) {
                    if(day != 6) {
                        if(day != 11) {
                            if(day != 16) {
                                if(day != 31) {
                                    // Days 19 through 26 each get a different value, eight in a
                                    // row; any other unlisted day keeps the operation.
                                    switch(day) {
                                        case 19: {
                                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231252), 2);
                                        }
                                        case 20: {
                                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231257), 2);
                                        }
                                        case 21: {
                                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231253), 2);
                                        }
                                        case 22: {
                                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231256), 2);
                                        }
                                        case 23: {
                                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231254), 2);
                                        }
                                        case 24: {
                                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231255), 2);
                                        }
                                        case 25: {
                                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231251), 2);
                                        }
                                        case 26: {
                                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231217), 2);
                                        }
                                    }

                                    return (R) operation;
                                }

                                return (R) new NotAnimatedIcon(Integer.valueOf(2131231205), 2);
                            }

                            return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
                        }

                        return (R) new NotAnimatedIcon(Integer.valueOf(2131231204), 2);
                    }

                    return (R) new NotAnimatedIcon(Integer.valueOf(2131231242), 2);
                }

                return (R) new NotAnimatedIcon(Integer.valueOf(2131231200), 2);
            }
        }

        // Reached only for months without a branch.
        return (R) operation;
    }
}
