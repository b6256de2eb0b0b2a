/*
 * Static helpers for Android views, threading and message building, with no fields shared between
 * them and no required call order. The navigation pair works through view tags: one method stores
 * a controller on a view under a resource-id key, and the other walks a sequence seeded with a
 * view and throws when no controller turns up. The threading helper returns a Handler whose
 * messages are asynchronous where the platform allows it, and otherwise falls back to a plain
 * Handler. The largest part maps every ConsentType ordinal to a newly built ConsentSettings
 * message that holds a single flag, a flag set or a flag group.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.navigation.NavController;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Declared final, with every behaviour in static methods, so callers use the class name and never
 * need an instance.
 */
public final class NavViewUtils {

    /**
     * Collections.newSetFromMap over an IdentityHashMap yields a set whose membership test uses
     * reference identity rather than equals. Instances hold no fields, so the static methods
     * behave the same whether or not any instance exists.
     */
    public NavViewUtils() {
        Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /**
     * Delegates to Context.getColor, which resolves the color for the context's current theme and
     * configuration. It needs API level 23 and throws Resources.NotFoundException when id names no
     * color resource. For example, light and dark configurations can return different ints for the
     * same id.
     */
    public static int colorOf(Context context, int id) {
        return context.getColor(id);
    }

    /**
     * Create a new handler for the provided {@link Looper}.
     *
     * @param looper The looper, must not be null.
     * @return A new handler instance.
     */
    public static Handler createHandler(Looper looper) {
        // From API 28 the public Handler.createAsync factory exists, so reflection is attempted
        // only on older releases. An asynchronous handler posts messages that are not held back by
        // sync barriers in the looper's queue. For example, a message posted while a layout
        // traversal has set up a barrier is still delivered.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }

        // Below API 28 the three-argument constructor Handler(Looper, Callback, boolean) is not
        // exposed in the SDK. It is therefore looked up with getDeclaredConstructor and invoked
        // reflectively with a null callback and async set to true. The looper is passed through
        // unchanged.
        try {
            return Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor cannot be found, accessed or instantiated, a warning is logged
            // under the HandlerCompat tag and a plain Handler on the same looper is returned. Its
            // messages are then ordinary synchronous ones, so callers still get a working handler,
            // but without asynchronous delivery.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // InvocationTargetException means the constructor itself ran and threw. Its cause is
            // unwrapped so that callers see the original failure rather than the reflection
            // wrapper.
            Throwable cause = e.getCause();
            // Unchecked exceptions and errors are rethrown as the same objects, which keeps their
            // type and stack trace. For example, an IllegalStateException thrown inside the
            // constructor surfaces as that same IllegalStateException.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // Only a checked cause reaches this line. The method declares no checked exceptions,
            // so the cause is wrapped in a RuntimeException that keeps it attached.
            throw new RuntimeException(cause);
        }
    }


    /**
     * Finds the {@link NavController} for a given view by walking the sequence built from the
     * view and taking the first {@link NavController} it yields.
     *
     * @param view the view to start the search from
     * @return the first {@link NavController} found for the given view
     * @throws IllegalStateException if the given view does not have a {@link NavController} set
     */
    public static NavController findNavController(View view) {
        // The element chain is seeded with the given view and advanced with the PARENT_VIEW step.
        // Only the first surviving element is taken below, so an element nearer the start of the
        // chain wins over one further along.
        ElementSequence views = ViewSequences.generate(view, NavigationSteps.PARENT_VIEW);
        NavigationSteps toController = NavigationSteps.NAV_CONTROLLER_OF_VIEW;
        // Each element of the view chain is mapped through the NAV_CONTROLLER_OF_VIEW step. The
        // result is then passed through the NOT_NULL step before anything is read from it.
        DerivedSequence controllers = new DerivedSequence<>(views, toController);
        NavigationSteps notNull = NavigationSteps.NOT_NULL;
        // Only the first element of the final sequence is requested. The hasNext check covers an
        // empty sequence, which becomes null here and is turned into an exception just below.
        Iterator iterator = new DerivedSequence<>(controllers, notNull, null).iterator();
        // The raw Iterator's element is cast to NavController, so the steps above must yield
        // NavController objects or this cast throws ClassCastException.
        NavController navController = (NavController) (iterator.hasNext() ? iterator.next() : null);
        // Callers never receive null. A chain with no controller produces an IllegalStateException
        // whose message includes the starting view's toString.
        if (navController == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return navController;
    }

    /**
     * Stores the given {@link NavController} as a tag on the given view.
     *
     * @param view the View associated with the given {@link NavController}
     * @param navController the {@link NavController} associated with the given view
     */
    public static void setNavController(View view, NavController navController) {
        // Stores the controller with View.setTag(int, Object) under the nav_controller_view_tag
        // resource id and replaces any value already stored under that key; passing null clears
        // it. Keyed tags must use an application resource id, which R.id supplies, and they leave
        // the view's plain setTag value untouched.
        view.setTag(R.id.nav_controller_view_tag, navController);
    }

    /**
     * Returns the current type if set, otherwise the expected one; fails when the current type
     * differs from the expected type.
     */
    public static ResourceValue<?> resolveTypedValue(
            TypedValue typedValue,
            ResourceValue<?> currentType,
            ResourceValue<?> expectedType,
            String typeName,
            String foundTypeName)
            throws XmlPullParserException {
        // The comparison is by reference, not equals, so two distinct ResourceValue objects that
        // look alike still count as a mismatch. Worked example: with current A and expected B, the
        // method throws, and the message is built from typeName, foundTypeName and
        // typedValue.data.
        if (currentType != null && currentType != expectedType) {
            throw new XmlPullParserException(
                    "Type is " + typeName + " but found " + foundTypeName + ": " + typedValue.data);
        }
        // This is reached only when currentType is null or is the same object as expectedType, so
        // whenever currentType is set, the value returned is that object.
        if (currentType != null) {
            return currentType;
        }
        // With no current type the expected type is adopted. A first call with currentType null
        // returns expectedType, and passing that result back on a later call returns it again
        // without error. typedValue is read only on the throwing path, so a null typedValue causes
        // no failure unless the types differ.
        return expectedType;
    }


    /**
     * Return a string name for an edge
     * @param edge the edge type
     * @return the name
     */
    public static String edgeName(int edge) {
        // Maps the integer codes 2 through 8 to fixed upper-case names. For example, edgeName(4)
        // returns "RIGHT" and edgeName(8) returns "CENTER_X".
        switch (edge) {
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            // Every other value, including 0, 1, 9 and negatives, lands here and returns
            // "CENTER_Y". As a result this method never returns null and never throws.
            default:
                return "CENTER_Y";
        }
    }

    /** Builds the consent settings for the given consent type. */
    public static ConsentSettings toConsentSettings(ConsentType type) {
        ConsentType unusedDefault = ConsentType.UC_DEFAULT;
        // The switch is on ordinal(), so the result depends on each constant's position in
        // ConsentType rather than on its name. Inserting or reordering constants shifts which
        // settings each one receives. A null type throws NullPointerException at this call.
        // Ordinals 0 through 116 have explicit branches, and any larger ordinal falls to the
        // default branch.
        switch (type.ordinal()) {
            // Each branch creates its own builder with newBuilder on DEFAULT_INSTANCE and ends
            // with one build() call. No builder is shared between branches or between calls.
            // Ordinals 0 to 2 write a single flag through the builder's own setFlag. Many later
            // ordinals, including 5, 6 and 50 to 80, end with this same flag.
            case 0:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    // build() returns the builder's general message type, so this cast is what
                    // gives the method its declared return type. Every branch ends with the same
                    // cast.
                    return (ConsentSettings) builder.build();
                }
            case 1:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 2:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 3 is the only branch that writes CB_RESERVED_FOR_TESTING_IN_PRODUCT_CONTROL.
            case 3:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_RESERVED_FOR_TESTING_IN_PRODUCT_CONTROL);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 4 writes CB_NONE through the builder-level setFlag, which is exactly what
            // the default branch at the end of the switch does.
            case 4:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_NONE);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 5 and 6 repeat the flag of ordinal 0 with the same builder-level setFlag
            // call.
            case 5:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 6:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            // From ordinal 7 through 33, each branch writes CB_CHECKBOX directly onto
            // builder.instance and calls ensureMutable first.
            case 7:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    // ensureMutable must come before the cast and write below, because those act
                    // on whatever object builder.instance holds after this call. If the two lines
                    // were swapped and ensureMutable replaced the instance, the flag would land on
                    // the earlier object.
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 8:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 9:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 10:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 11:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 12:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 13:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 14:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 15:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 16:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 17:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 18:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 19:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 20:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 21:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 22:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 23:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 24:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 25:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 26:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 27:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 28:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 29:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 30:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 31:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 32:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 33:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 34 to 42 reach the same CB_CHECKBOX result through the builder-level
            // setFlag instead of writing builder.instance directly.
            case 34:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 35:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 36:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 37:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 38:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 39:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 40:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 41:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 42:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 43 to 49 return to the ensureMutable form and close the CB_CHECKBOX run
            // that began at ordinal 7. The next branch switches to the flag used by ordinal 0.
            case 43:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 44:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 45:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 46:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 47:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 48:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            case 49:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 50 through 80 all end with the flag of ordinal 0, but reach it in three
            // ways. Most call ensureMutable and then write directly. Ordinals 52 and 68 to 71 use
            // the builder-level setFlag, and ordinals 53 and 80 use an inline shared check.
            case 50:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 51:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 52:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 53:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    // This inline form spells out the copy step. When instanceShared is true,
                    // copyOnWrite runs and the flag is then cleared, and only after that is
                    // builder.instance cast and written. Clearing instanceShared records that the
                    // copy has been made, so any later check of the flag on this builder skips
                    // copyOnWrite.
                    if (builder.instanceShared) {
                        // copyOnWrite runs before the flag is cleared. If it throws,
                        // instanceShared stays true and no flag has been written to the instance.
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 54:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 55:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 56:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 57:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 58:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 59:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 60:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 61:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 62:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 63:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 64:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 65:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 66:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 67:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 68 to 71 use the builder-level setFlag for the same flag as ordinal 0.
            // Ordinals 72 to 79 then return to ensureMutable with a direct write.
            case 68:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 69:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 70:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 71:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 72:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 73:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 74:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 75:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 76:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 77:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 78:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 79:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 80 is the last of the run that ends with ordinal 0's flag, and it uses the
            // same inline shared check as ordinal 53.
            case 80:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 81 to 84 each write one flag. That flag appears elsewhere only inside the
            // flag set built for ordinals 85 to 88.
            case 81:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_FIT_APP_USAGE_AND_DIAGNOSTICS);
                    return (ConsentSettings) builder.build();
                }
            case 82:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_FIT_APP_USAGE_AND_DIAGNOSTICS);
                    return (ConsentSettings) builder.build();
                }
            case 83:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_FIT_APP_USAGE_AND_DIAGNOSTICS);
                    return (ConsentSettings) builder.build();
                }
            case 84:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_FIT_APP_USAGE_AND_DIAGNOSTICS);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 85 to 88 store a ConsentFlagSet instead of a single flag. The set holds
            // CB_CHECKBOX followed by the flag used by ordinals 81 to 84, added in that order.
            case 85:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    // A separate ConsentFlagSet builder collects the two flags and is finished
                    // with build() before the outer ConsentSettings builder is modified.
                    MessageBuilder2 flagSetBuilder = ConsentFlagSet.DEFAULT_INSTANCE.newBuilder();
                    flagSetBuilder.addFlag(ConsentFlag.CB_CHECKBOX);
                    flagSetBuilder.addFlag(ConsentFlag.CB_FIT_APP_USAGE_AND_DIAGNOSTICS);
                    ConsentFlagSet flagSet = (ConsentFlagSet) flagSetBuilder.build();
                    // The outer builder's instance is made unshared only after the flag set is
                    // built. The fields below are assigned directly rather than through a setter,
                    // so this check is the only step that prepares the instance for those writes.
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    // The cast gives typed access to the fields of the settings message the
                    // builder holds. flagSet_ and the case field are then set on that object.
                    ConsentSettings settings = (ConsentSettings) builder.instance;
                    // Calling getClass() on flagSet throws NullPointerException if it is null, so
                    // a null set never reaches flagSet_. The returned Class is discarded.
                    flagSet.getClass();
                    settings.flagSet_ = flagSet;
                    // This is written in the same step as flagSet_, and each of ordinals 85 to 88
                    // pairs flagSet_ with the value 3. Any copy of this block should keep both
                    // assignments together.
                    settings.detailsOrConsentFlagSetCase_ = 3;
                    // Building happens only after both field writes have been made to the
                    // instance.
                    return (ConsentSettings) builder.build();
                }
            case 86:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder2 flagSetBuilder = ConsentFlagSet.DEFAULT_INSTANCE.newBuilder();
                    flagSetBuilder.addFlag(ConsentFlag.CB_CHECKBOX);
                    flagSetBuilder.addFlag(ConsentFlag.CB_FIT_APP_USAGE_AND_DIAGNOSTICS);
                    ConsentFlagSet flagSet = (ConsentFlagSet) flagSetBuilder.build();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ConsentSettings settings = (ConsentSettings) builder.instance;
                    flagSet.getClass();
                    settings.flagSet_ = flagSet;
                    settings.detailsOrConsentFlagSetCase_ = 3;
                    return (ConsentSettings) builder.build();
                }
            case 87:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder2 flagSetBuilder = ConsentFlagSet.DEFAULT_INSTANCE.newBuilder();
                    flagSetBuilder.addFlag(ConsentFlag.CB_CHECKBOX);
                    flagSetBuilder.addFlag(ConsentFlag.CB_FIT_APP_USAGE_AND_DIAGNOSTICS);
                    ConsentFlagSet flagSet = (ConsentFlagSet) flagSetBuilder.build();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ConsentSettings settings = (ConsentSettings) builder.instance;
                    flagSet.getClass();
                    settings.flagSet_ = flagSet;
                    settings.detailsOrConsentFlagSetCase_ = 3;
                    return (ConsentSettings) builder.build();
                }
            case 88:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder2 flagSetBuilder = ConsentFlagSet.DEFAULT_INSTANCE.newBuilder();
                    flagSetBuilder.addFlag(ConsentFlag.CB_CHECKBOX);
                    flagSetBuilder.addFlag(ConsentFlag.CB_FIT_APP_USAGE_AND_DIAGNOSTICS);
                    ConsentFlagSet flagSet = (ConsentFlagSet) flagSetBuilder.build();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ConsentSettings settings = (ConsentSettings) builder.instance;
                    flagSet.getClass();
                    settings.flagSet_ = flagSet;
                    settings.detailsOrConsentFlagSetCase_ = 3;
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 89 to 92 build a ConsentFlagGroup holding two flags and attach it with the
            // builder-level setFlagGroup. The first flag is the one used by ordinal 0, and the
            // second is used by no other branches.
            case 89:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder2 groupBuilder = ConsentFlagGroup.DEFAULT_INSTANCE.newBuilder();
                    // The flag of ordinal 0 is added first and the second flag after it. Ordinals
                    // 89 to 92 all use this same order.
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GBOARD_USER_METRICS_SETTINGS);
                    // The group is built before setFlagGroup is called, so setFlagGroup receives a
                    // finished ConsentFlagGroup, cast from the return value of build().
                    builder.setFlagGroup((ConsentFlagGroup) groupBuilder.build());
                    return (ConsentSettings) builder.build();
                }
            case 90:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder2 groupBuilder = ConsentFlagGroup.DEFAULT_INSTANCE.newBuilder();
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GBOARD_USER_METRICS_SETTINGS);
                    builder.setFlagGroup((ConsentFlagGroup) groupBuilder.build());
                    return (ConsentSettings) builder.build();
                }
            case 91:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder2 groupBuilder = ConsentFlagGroup.DEFAULT_INSTANCE.newBuilder();
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GBOARD_USER_METRICS_SETTINGS);
                    builder.setFlagGroup((ConsentFlagGroup) groupBuilder.build());
                    return (ConsentSettings) builder.build();
                }
            case 92:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder2 groupBuilder = ConsentFlagGroup.DEFAULT_INSTANCE.newBuilder();
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GBOARD_USER_METRICS_SETTINGS);
                    builder.setFlagGroup((ConsentFlagGroup) groupBuilder.build());
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 93 goes back to a single flag written after ensureMutable, the same flag as
            // ordinal 0.
            case 93:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 94 is the only branch that writes this flag; no other ordinal produces it.
            case 94:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_PLAY_TOS);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 95 writes CB_CHECKBOX again, matching the result of ordinals 7 to 49.
            case 95:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 96 is the only branch that writes
            // CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL.
            case 96:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 97 to 101 all write the flag of ordinal 0 through ensureMutable. Ordinal
            // 102 then switches to CB_CHECKBOX in the same style.
            case 97:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 98:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 99:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 100:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 101:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 102:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.ensureMutable();
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 103 to 116, apart from 107, use the inline shared check. Ordinals 103 and
            // 108 both write CB_GLOBAL_LOCATION, so they produce the same settings.
            case 103:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GLOBAL_LOCATION);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 104 is the only branch that writes CB_LOCATION_REPORTING_DEVICE_LEVEL.
            case 104:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_LOCATION_REPORTING_DEVICE_LEVEL);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 105 writes the flag of ordinal 0 with the inline shared check.
            case 105:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 106 writes CB_LOCATION_ACCURACY on its own. The same flag appears again
            // inside the group built for ordinal 107.
            case 106:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_LOCATION_ACCURACY);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 107 is the only branch that nests structures. It builds a group holding
            // CB_GLOBAL_LOCATION and CB_LOCATION_ACCURACY, and that group carries a flag set of
            // CB_WIFI_SCANNING and CB_GLOBAL_WIFI.
            case 107:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    // The group builder is created first but built last, after the flag set below
                    // has been attached to it.
                    MessageBuilder2 groupBuilder = ConsentFlagGroup.DEFAULT_INSTANCE.newBuilder();
                    groupBuilder.addGroupFlag(ConsentFlag.CB_GLOBAL_LOCATION);
                    groupBuilder.addGroupFlag(ConsentFlag.CB_LOCATION_ACCURACY);
                    // The inner flag set has its own builder and is built before being handed to
                    // groupBuilder.setFlagSet, so the group is built only once its flags and its
                    // set are both in place.
                    MessageBuilder2 flagSetBuilder = ConsentFlagSet.DEFAULT_INSTANCE.newBuilder();
                    // CB_WIFI_SCANNING is added before CB_GLOBAL_WIFI. Neither flag appears in any
                    // other branch.
                    flagSetBuilder.addFlag(ConsentFlag.CB_WIFI_SCANNING);
                    flagSetBuilder.addFlag(ConsentFlag.CB_GLOBAL_WIFI);
                    groupBuilder.setFlagSet((ConsentFlagSet) flagSetBuilder.build());
                    // The outer message receives the fully assembled group through a single
                    // setFlagGroup call.
                    builder.setFlagGroup((ConsentFlagGroup) groupBuilder.build());
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 108 gives the same result as ordinal 103.
            case 108:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GLOBAL_LOCATION);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 109 is the only branch that writes CB_BACKUP_AND_RESTORE.
            case 109:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_BACKUP_AND_RESTORE);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 110 is the only branch that writes this flag.
            case 110:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_WEAR_CLOUD_SYNC);
                    return (ConsentSettings) builder.build();
                }
            // Ordinal 111 writes CB_CHECKBOX with the inline shared check. This is the third style
            // used for that flag, after ensureMutable and the builder-level setFlag.
            case 111:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_CHECKBOX);
                    return (ConsentSettings) builder.build();
                }
            // Ordinals 112 to 116 are identical branches that all write the flag of ordinal 0, so
            // they produce equal settings.
            case 112:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 113:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 114:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 115:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            case 116:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    if (builder.instanceShared) {
                        builder.copyOnWrite();
                        builder.instanceShared = false;
                    }
                    ((ConsentSettings) builder.instance).setFlag(ConsentFlag.CB_GOOGLE_TOS_AND_PP);
                    return (ConsentSettings) builder.build();
                }
            // Any ordinal from 117 upward ends here and gets CB_NONE through the builder-level
            // setFlag, the same as ordinal 4. A constant appended to ConsentType without a
            // matching branch therefore maps to CB_NONE without any error.
            default:
                {
                    MessageBuilder2 builder = ConsentSettings.DEFAULT_INSTANCE.newBuilder();
                    builder.setFlag(ConsentFlag.CB_NONE);
                    return (ConsentSettings) builder.build();
                }
        }
    }
}
