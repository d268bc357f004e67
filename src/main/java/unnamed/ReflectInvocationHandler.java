/*
 * Proxy handler that forwards each call by name to the object wrapped in a ReflectUtils. When that
 * reflective call fails and fallbackToMap is set, getters and setters are served from the wrapped
 * object as a Map.
 */
package unnamed;

import com.blankj.utilcode.util.ReflectUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

public class ReflectInvocationHandler implements InvocationHandler {
    public final ReflectUtils target;
    public final boolean fallbackToMap;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String methodName = method.getName();
        try {
            return ReflectUtils.reflect(target.get()).method(methodName, args).get();
        } catch (ReflectUtils.ReflectException e) {
            if (fallbackToMap) {
                // treat getters and setters as map accesses
                Map map = (Map) target.get();
                int argLength = args == null ? 0 : args.length;

                // Example: getName() with no arguments reads the key
                // ReflectUtils.property("Name"), and isActive() reads property("Active").
                // setName(x) stores x under property("Name") and returns null. Any other shape
                // rethrows the original exception, and a wrapped object that is not a Map throws
                // ClassCastException at the cast.
                if (argLength == 0 && methodName.startsWith("get")) {
                    return map.get(ReflectUtils.property(methodName.substring(3)));
                } else if (argLength == 0 && methodName.startsWith("is")) {
                    return map.get(ReflectUtils.property(methodName.substring(2)));
                } else if (argLength == 1 && methodName.startsWith("set")) {
                    map.put(ReflectUtils.property(methodName.substring(3)), args[0]);
                    return null;
                }
            }

            throw e;
        }
    }

    public ReflectInvocationHandler(ReflectUtils target, boolean fallbackToMap) {
        this.target = target;
        this.fallbackToMap = fallbackToMap;
    }
}
