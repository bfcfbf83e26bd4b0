/*
 * Coroutine context element, keyed by ExceptionHandlerKey.KEY, that passes an exception to the
 * uncaught-exception pre-handler on Android API 26 and 27. handleException asks findPreHandler for
 * Thread.getUncaughtExceptionPreHandler, which is found by reflection and cached in the volatile
 * _preHandler field. It invokes that method to fetch the current handler, then calls the handler
 * with the current thread. On other API levels, or when no method or handler is found, nothing
 * happens.
 */
package exceptionhandling;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.coroutines.ExceptionHandlerKey;

public final class PreHandlerExceptionHandler 
    extends AbstractCoroutineContextElement 
    implements ExceptionHandlerKey {
    
    // Holds `this` until the reflective lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandlerKey.KEY);
    }

    /**
     * `it != this` tells a finished lookup apart from the sentinel. A missing method, one that is
     * not both public and static, or any reflection error all yield null, which is cached too, so
     * later calls skip reflection. Two threads that race past the check both repeat the lookup and
     * store an equal result.
     */
    private final Method findPreHandler() {
        Object it = _preHandler;
        Method method = null;
        if (it != this) {
            method = (Method) it;
        } else {
            try {
                Method invoke = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                if (Modifier.isPublic(invoke.getModifiers())) {
                    if (Modifier.isStatic(invoke.getModifiers())) {
                        method = invoke;
                    }
                }
            } catch (Throwable th) {
                method = null;
            }
            
            it = method;
            _preHandler = it;
        }
        return method;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            // The pre-handler is only called on API levels 26 and 27
            if (26 <= sdk && sdk < 28) {
                Method findPreHandler = findPreHandler();
                // invoke(null) passes no receiver, which the public-and-static check makes valid.
                // A null or non-handler return value means no handler is called.
                Object invoke = findPreHandler != null ? findPreHandler.invoke(null) : null;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable throwable) {
            // Whatever is caught here, whether from invoke or from the handler, leaves
            // handleException unchanged rather than being wrapped or swallowed.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
