/*
 * Routes menu clicks to a public method on a target object that takes a single MenuItem and is
 * found by name through reflection. A missing method fails at construction as an InflateException,
 * not at click time.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
   private static final Class<?>[] SIGNATURE = new Class[]{MenuItem.class};
   private final Object target;
   private Method handlerMethod;

   public MenuItemClickDispatcher(Object target, String methodName) {
      this.target = target;
      Class cls = target.getClass();

      Exception cause;
      try {
         // getMethod only finds public methods, including inherited ones. Any lookup failure is
         // rethrown below as an InflateException with the original as its cause.
         this.handlerMethod = cls.getMethod(methodName, SIGNATURE);
         return;
      } catch (Exception e) {
         cause = e;
      }

      InflateException exception = new InflateException("Couldn't resolve menu item onClick handler " + methodName + " in class " + cls.getName());
      exception.initCause(cause);
      throw exception;
   }

   public final boolean onMenuItemClick(MenuItem type) {
      try {
         // When the handler returns primitive boolean, that value becomes the click result. Any
         // other return type is ignored and the click is reported as handled.
         if (this.handlerMethod.getReturnType() == Boolean.TYPE) {
            return (Boolean)this.handlerMethod.invoke(this.target, type);
         }

         this.handlerMethod.invoke(this.target, type);
      } catch (Exception e) {
         // Reflection failures, including exceptions thrown inside the handler, are rethrown as
         // unchecked exceptions.
         throw new RuntimeException(e);
      }

      return true;
   }
}
