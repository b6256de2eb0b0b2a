/*
 * Resolves a set of duration and indexed-source values for a request template from three sources
 * in order of precedence: the parent template, a subclass hook, and built-in defaults. The
 * constructor copies each parent value that passes a support check into a ChronologyFields scratch
 * object. It then hands that object to applyConfig so a subclass can overwrite or add entries, and
 * fills every slot still null with a default before freezing the results in final fields. Each
 * overridden getter returns its frozen field, so only getRoot reads the parent after construction.
 */
package unnamed;

/**
 * Base class that takes its values from a parent, falling back to defaults.
 */
public
abstract class AbstractDefaultedConfig extends BaseRequestTemplate {

    /**
     * Resolved duration values, one per DurationField getter, each set once in the constructor. A
     * slot nobody supplied gets the placeholder from UnsupportedDurationField for the matching
     * DurationKind. Being transient, these fields are skipped by default Java serialization.
     */
    public final transient DurationField defaultTypeface,
            defaultSize, defaultColor,
            defaultStyle, defaultWeight, defaultSpacing,
            defaultAlign, defaultShadow, defaultScale,
            defaultOffset, defaultBorder, defaultPadding;

    public final Object payload;

    /**
     * Template that values are inherited from. It may be null, in which case every value comes
     * from applyConfig or the defaults, and getRoot returns null.
     */
    public final HttpRequestTemplate parent;

    /**
     * Resolved indexed sources behind the twenty-three IndexedSource getters, numbered in the
     * order the constructor resolves them. A slot that neither the parent nor applyConfig fills
     * takes the base class's own value for the same getter.
     */
    public final transient IndexedSource
            fallbackStage1, fallbackStage2, fallbackStage3, fallbackStage4,
            fallbackStage5, fallbackStage6, fallbackStage7, fallbackStage8,
            fallbackStage9, fallbackStage10, fallbackStage11, fallbackStage12,
            fallbackStage13, fallbackStage14, fallbackStage15, fallbackStage16,
            fallbackStage17, fallbackStage18, fallbackStage19, fallbackStage20,
            fallbackStage21, fallbackStage22, fallbackStage23;

    /**
     * Runs in three fixed phases: collect supported values from the parent, let applyConfig adjust
     * them, then apply defaults. The order sets precedence. A non-null entry written by
     * applyConfig replaces an inherited one, and defaults only fill gaps left by both.
     */
    public
    AbstractDefaultedConfig ( HttpRequestTemplate parent , Object payload ) {

        this.parent = parent;
        this.payload = payload;

        // Scratch holder passed through all three phases; a null slot in it means the value has
        // not been provided yet.
        ChronologyFields fields = new ChronologyFields();

        // Without a parent the copy phase is skipped, and every slot reaches applyConfig exactly
        // as ChronologyFields was constructed.
        if ( parent != null ) {

            // Each parent getter result is checked before it is copied, so an unsupported value
            // leaves its slot untouched instead of being inherited. The pairing is by position,
            // not by name. For example, the parent's getTrailers feeds millisDuration, which later
            // becomes defaultTypeface and is what this object's getTrailers returns.
            DurationField f0 = parent.getTrailers();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.millisDuration = f0;
            }

            f0 = parent.getFragment();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.secondsDuration = f0;
            }

            f0 = parent.getScheme();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.minutesDuration = f0;
            }

            f0 = parent.getBody();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.hoursDuration = f0;
            }

            f0 = parent.getDigest();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.halfdaysDuration = f0;
            }

            f0 = parent.getCertificates();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.daysDuration = f0;
            }

            f0 = parent.getPassword();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.weeksDuration = f0;
            }

            f0 = parent.getCookies();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.weekyearsDuration = f0;
            }

            f0 = parent.getUrl();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.monthsDuration = f0;
            }

            f0 = parent.getLanguage();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.yearsDuration = f0;
            }

            f0 = parent.getEncoding();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.centuriesDuration = f0;
            }

            f0 = parent.getSession();
            if ( ChronologyFields.isDurationSupported( f0 ) ) {
                fields.erasDuration = f0;
            }

            // Same check-then-copy pattern for indexed sources, using isFieldSupported. For
            // example, the parent's getPort result goes into monthField, ends up in
            // fallbackStage5, and is returned by getPort.
            IndexedSource f1 = parent.getReason();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.eraField = f1;
            }

            f1 = parent.getStatus();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.yearOfEraField = f1;
            }

            f1 = parent.getQuery();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.centuryOfEraField = f1;
            }

            f1 = parent.getMethod();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.yearField = f1;
            }

            f1 = parent.getPort();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.monthField = f1;
            }

            f1 = parent.getHost();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.weekyearField = f1;
            }

            f1 = parent.getSignature();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.dayOfMonthField = f1;
            }

            f1 = parent.getRetries();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.weekOfWeekyearField = f1;
            }

            f1 = parent.getHeaders();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.dayOfYearField = f1;
            }

            f1 = parent.getOrigin();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                // getOrigin fills dayOfMonthFieldAlt, a slot separate from dayOfMonthField, which
                // getSignature fills, so both values are kept.
                fields.dayOfMonthFieldAlt = f1;
            }

            f1 = parent.getVersion();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.dayOfWeekField = f1;
            }

            f1 = parent.getAgent();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.halfdayOfDayField = f1;
            }

            f1 = parent.getReferer();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.hourOfDayField = f1;
            }

            f1 = parent.getProxy();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.clockhourOfDayField = f1;
            }

            f1 = parent.getUser();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.hourOfHalfdayField = f1;
            }

            f1 = parent.getAuthority();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.clockhourOfHalfdayField = f1;
            }

            f1 = parent.getRealm();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.minuteOfDayField = f1;
            }

            f1 = parent.getPath();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.minuteOfHourField = f1;
            }

            f1 = parent.getCharset();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.secondOfDayField = f1;
            }

            f1 = parent.getAccept();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.secondOfMinuteField = f1;
            }

            f1 = parent.getMimeType();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.millisOfDayField = f1;
            }

            f1 = parent.getTimeout();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.millisOfSecondField = f1;
            }

            f1 = parent.getProtocol();
            if ( ChronologyFields.isFieldSupported( f1 ) ) {
                fields.centuryField = f1;
            }
        }

        // Subclass hook: any slot it sets replaces the inherited value, and any slot it leaves
        // null gets a default next. It runs inside this constructor, before the subclass
        // constructor body. At that point subclass instance fields still hold their initial
        // defaults and this class's final fields are unassigned.
        this.applyConfig( fields );

        // Each still-empty duration slot gets the unsupported placeholder for its kind. Example:
        // with no parent and an applyConfig that sets only hoursDuration, defaultStyle takes that
        // value. The other eleven duration fields get placeholders, such as the
        // DurationKind.MILLIS one in defaultTypeface.
        DurationField f0 = fields.millisDuration;
        this.defaultTypeface =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.MILLIS ) : f0;

        f0 = fields.secondsDuration;
        this.defaultSize =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.SECONDS ) : f0;

        f0 = fields.minutesDuration;
        this.defaultColor =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.MINUTES ) : f0;

        f0 = fields.hoursDuration;
        this.defaultStyle =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.HOURS ) : f0;

        f0 = fields.halfdaysDuration;
        this.defaultWeight =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.HALFDAYS ) : f0;

        f0 = fields.daysDuration;
        this.defaultSpacing =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.DAYS ) : f0;

        f0 = fields.weeksDuration;
        this.defaultAlign =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.WEEKS ) : f0;

        f0 = fields.weekyearsDuration;
        this.defaultShadow =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.WEEKYEARS ) : f0;

        f0 = fields.monthsDuration;
        this.defaultScale =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.MONTHS ) : f0;

        f0 = fields.yearsDuration;
        this.defaultOffset =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.YEARS ) : f0;

        f0 = fields.centuriesDuration;
        this.defaultBorder =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.CENTURIES ) : f0;

        f0 = fields.erasDuration;
        this.defaultPadding =
                f0 == null ? UnsupportedDurationField.getInstance( DurationKind.ERAS ) : f0;

        // Empty index slots fall back to super.getX rather than this.getX. This class's getters
        // are final and return these very fields, which are still null at this point, so calling
        // them would store null. The super call reaches the base class's implementation of the
        // same getter.
        IndexedSource f1 = fields.eraField;
        this.fallbackStage1 = f1 == null ? super.getReason() : f1;

        f1 = fields.yearOfEraField;
        this.fallbackStage2 = f1 == null ? super.getStatus() : f1;

        f1 = fields.centuryOfEraField;
        this.fallbackStage3 = f1 == null ? super.getQuery() : f1;

        f1 = fields.yearField;
        this.fallbackStage4 = f1 == null ? super.getMethod() : f1;

        f1 = fields.monthField;
        this.fallbackStage5 = f1 == null ? super.getPort() : f1;

        f1 = fields.weekyearField;
        this.fallbackStage6 = f1 == null ? super.getHost() : f1;

        f1 = fields.dayOfMonthField;
        this.fallbackStage7 = f1 == null ? super.getSignature() : f1;

        f1 = fields.weekOfWeekyearField;
        this.fallbackStage8 = f1 == null ? super.getRetries() : f1;

        f1 = fields.dayOfYearField;
        this.fallbackStage9 = f1 == null ? super.getHeaders() : f1;

        f1 = fields.dayOfMonthFieldAlt;
        this.fallbackStage10 = f1 == null ? super.getOrigin() : f1;

        f1 = fields.dayOfWeekField;
        this.fallbackStage11 = f1 == null ? super.getVersion() : f1;

        f1 = fields.halfdayOfDayField;
        this.fallbackStage12 = f1 == null ? super.getAgent() : f1;

        f1 = fields.hourOfDayField;
        this.fallbackStage13 = f1 == null ? super.getReferer() : f1;

        f1 = fields.clockhourOfDayField;
        this.fallbackStage14 = f1 == null ? super.getProxy() : f1;

        f1 = fields.hourOfHalfdayField;
        this.fallbackStage15 = f1 == null ? super.getUser() : f1;

        f1 = fields.clockhourOfHalfdayField;
        this.fallbackStage16 = f1 == null ? super.getAuthority() : f1;

        f1 = fields.minuteOfDayField;
        this.fallbackStage17 = f1 == null ? super.getRealm() : f1;

        f1 = fields.minuteOfHourField;
        this.fallbackStage18 = f1 == null ? super.getPath() : f1;

        f1 = fields.secondOfDayField;
        this.fallbackStage19 = f1 == null ? super.getCharset() : f1;

        f1 = fields.secondOfMinuteField;
        this.fallbackStage20 = f1 == null ? super.getAccept() : f1;

        f1 = fields.millisOfDayField;
        this.fallbackStage21 = f1 == null ? super.getMimeType() : f1;

        f1 = fields.millisOfSecondField;
        this.fallbackStage22 = f1 == null ? super.getTimeout() : f1;

        f1 = fields.centuryField;
        this.fallbackStage23 = f1 == null ? super.getProtocol() : f1;

        if ( parent != null ) {

            if ( this.fallbackStage7 == parent.getSignature()
                 && this.fallbackStage5 == parent.getPort()
                 && this.fallbackStage3 == parent.getQuery() ) {

                parent.getReason();
            }

            parent.getStatus();

            if ( this.fallbackStage19 == parent.getCharset()
                 && this.fallbackStage18 == parent.getPath() ) {

                parent.getReferer();
            }
        }
    }

    /**
     * Lets subclasses fill in their own values before the defaults are applied.
     */
    public abstract void applyConfig ( ChronologyFields fields );

    /**
     * Returns the parent's ZoneInfo, or null if there is no parent.
     */
    @Override
    public ZoneInfo getRoot ( ) {
        HttpRequestTemplate parent = this.parent;
        // Unlike the other values, the root is not cached; it is read from the parent on each
        // call.
        return parent != null ? parent.getRoot() : null;
    }

    @Override
    public final IndexedSource getReason ( ) {
        // The IndexedSource getters are final and return only the value fixed in the constructor,
        // so a subclass can shape the result only through applyConfig.
        return fallbackStage1;
    }

    @Override
    public final IndexedSource getStatus ( ) {
        return fallbackStage2;
    }

    @Override
    public final IndexedSource getQuery ( ) {
        return fallbackStage3;
    }

    @Override
    public final IndexedSource getMethod ( ) {
        return fallbackStage4;
    }

    @Override
    public final IndexedSource getPort ( ) {
        return fallbackStage5;
    }

    @Override
    public final IndexedSource getHost ( ) {
        return fallbackStage6;
    }

    @Override
    public final IndexedSource getSignature ( ) {
        return fallbackStage7;
    }

    @Override
    public final IndexedSource getRetries ( ) {
        return fallbackStage8;
    }

    @Override
    public final IndexedSource getHeaders ( ) {
        return fallbackStage9;
    }

    @Override
    public final IndexedSource getOrigin ( ) {
        return fallbackStage10;
    }

    @Override
    public final IndexedSource getVersion ( ) {
        return fallbackStage11;
    }

    @Override
    public final IndexedSource getAgent ( ) {
        return fallbackStage12;
    }

    @Override
    public final IndexedSource getReferer ( ) {
        return fallbackStage13;
    }

    @Override
    public final IndexedSource getProxy ( ) {
        return fallbackStage14;
    }

    @Override
    public final IndexedSource getUser ( ) {
        return fallbackStage15;
    }

    @Override
    public final IndexedSource getAuthority ( ) {
        return fallbackStage16;
    }

    @Override
    public final IndexedSource getRealm ( ) {
        return fallbackStage17;
    }

    @Override
    public final IndexedSource getPath ( ) {
        return fallbackStage18;
    }

    @Override
    public final IndexedSource getCharset ( ) {
        return fallbackStage19;
    }

    @Override
    public final IndexedSource getAccept ( ) {
        return fallbackStage20;
    }

    @Override
    public final IndexedSource getMimeType ( ) {
        return fallbackStage21;
    }

    @Override
    public final IndexedSource getTimeout ( ) {
        return fallbackStage22;
    }

    @Override
    public final IndexedSource getProtocol ( ) {
        return fallbackStage23;
    }

    @Override
    public final
    DurationField getTrailers ( ) {
        // The DurationField getters likewise return the resolved duration. That is the
        // UnsupportedDurationField placeholder when neither the parent nor applyConfig supplied
        // one.
        return defaultTypeface;
    }

    @Override
    public final
    DurationField getFragment ( ) {
        return defaultSize;
    }

    @Override
    public final
    DurationField getScheme ( ) {
        return defaultColor;
    }

    @Override
    public final
    DurationField getBody ( ) {
        return defaultStyle;
    }

    @Override
    public final
    DurationField getDigest ( ) {
        return defaultWeight;
    }

    @Override
    public final
    DurationField getCertificates ( ) {
        return defaultSpacing;
    }

    @Override
    public final
    DurationField getPassword ( ) {
        return defaultAlign;
    }

    @Override
    public final
    DurationField getCookies ( ) {
        return defaultShadow;
    }

    @Override
    public final
    DurationField getUrl ( ) {
        return defaultScale;
    }

    @Override
    public final
    DurationField getLanguage ( ) {
        return defaultOffset;
    }

    @Override
    public final
    DurationField getEncoding ( ) {
        return defaultBorder;
    }

    @Override
    public final
    DurationField getSession ( ) {
        return defaultPadding;
    }
}
