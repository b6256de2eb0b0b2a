/*
 * Counter backed by java.util.concurrent.atomic.LongAdder, reached only through reflection. The
 * static block looks up the class, its add(long) and sum() methods and a public no-argument
 * constructor once, and if that fails it keeps a ready-made RuntimeException instead. Each
 * instance then either throws that exception at construction or holds its own LongAdder, which
 * increment bumps by 1 through the cached add method.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LongAdderCounter implements LongCounter
{
    public static final Logger LOGGER = Logger.getLogger(LongAdderCounter.class.getName());
    public static Constructor<?> LONG_ADDER_CONSTRUCTOR;
    public static Method ADD_METHOD;
    public static final RuntimeException INIT_ERROR;

    static
    {
        // Results are collected in locals, so the static fields are assigned in one place below on
        // either branch.
        Throwable unavailabilityCause = null;
        Method addMethod = null;
        Constructor<?> longConstructor = null;

        try
        {
            final Class<?> longAdderClass = Class.forName("java.util.concurrent.atomic.LongAdder");

            addMethod = longAdderClass.getMethod("add", long.class);
            // sum() is looked up only to confirm it exists, and the Method is not kept.
            longAdderClass.getMethod("sum");
            longConstructor = null;
            // Only a constructor with no parameters qualifies. If none is found no exception is
            // raised, but the else branch below still marks the counter unavailable.
            for (final Constructor<?> c : longAdderClass.getConstructors())
            {
                if (c.getParameterTypes().length == 0)
                {
                    longConstructor = c;
                    break;
                }
            }

        }
        catch (final Throwable cause)
        {
            // Throwable is caught, so linkage errors as well as missing methods leave the class
            // loadable, with the failure recorded and logged at FINE.
            unavailabilityCause = cause;
            LOGGER.log(Level.FINE, "LongAdder can not be found via reflection, this is normal for JDK7 and below", cause);
            longConstructor = null;
        }


        if (unavailabilityCause == null && longConstructor != null)
        {
            LONG_ADDER_CONSTRUCTOR = longConstructor;
            ADD_METHOD = addMethod;
            INIT_ERROR = null;
        }
        else
        {
            LONG_ADDER_CONSTRUCTOR = null;
            ADD_METHOD = null;
            // When nothing threw but no constructor was found, the wrapped cause is null.
            INIT_ERROR = new RuntimeException(unavailabilityCause);
        }
    }

    public final Object adder;

    public LongAdderCounter()
    {
        if (INIT_ERROR != null)
        {
            // Every construction attempt on a runtime without LongAdder throws this same stored
            // exception instance.
            throw INIT_ERROR;
        }
        try
        {
            adder = LONG_ADDER_CONSTRUCTOR.newInstance();
        }
        catch (final InstantiationException ex)
        {
            throw new RuntimeException(ex);
        }
        catch (final IllegalAccessException ex)
        {
            throw new RuntimeException(ex);
        }
        catch (final InvocationTargetException ex)
        {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final void increment()
    {
        try
        {
            // The long 1 is boxed for Method.invoke, and any reflective failure is rethrown
            // unchecked.
            ADD_METHOD.invoke(adder, 1L);
        }
        catch (final IllegalAccessException ex)
        {
            throw new RuntimeException(ex);
        }
        catch (final InvocationTargetException ex)
        {
            throw new RuntimeException(ex);
        }
    }
}
