/*
 * Stand-in for DSBridge-Android (wendu.dsbridge, the flavour on the Tencent X5 WebView), not served by
 * Maven Central: only the members this app calls. The page's dsBridge.call(method, args[, callback])
 * reaches the JavaScript interface "_dsbridge" as call(method, "{\"data\": args, \"_dscbstub\": name}");
 * the method (namespace.name, or name for the default namespace) is looked up on the object added with
 * addJavascriptObject: a public @JavascriptInterface method taking (Object) answers at once, one taking
 * (Object, CompletionHandler) answers later through the page's callback function of that name. Every
 * answer is {"code": 0, "data": value}; a method that is not there gives {"code": -1}.
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Offers the object's @JavascriptInterface methods to the page under the namespace ("" or null: none). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    /**
     * What the page's call reaches: runs the named method with the call's "data" and answers in JSON.
     */
    public String call(String methodName, String argsJson) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = javaScriptObjects.get(namespace);
            if (target == null) {
                Log.w(TAG, "no object for namespace \"" + namespace + "\"");
                return result.toString();
            }
            JSONObject args = argsJson == null || argsJson.isEmpty() ? new JSONObject() : new JSONObject(argsJson);
            Object data = args.opt("data");
            String callbackName = args.optString("_dscbstub", null);

            Method asyncMethod = findMethod(target, name, Object.class, CompletionHandler.class);
            if (asyncMethod != null) {
                asyncMethod.invoke(target, data, new PageCallback(callbackName));
                result.put("code", 0);
                return result.toString();
            }
            Method syncMethod = findMethod(target, name, Object.class);
            if (syncMethod == null) {
                Log.w(TAG, "no @JavascriptInterface method " + methodName);
                return result.toString();
            }
            Object value = syncMethod.invoke(target, data);
            result.put("code", 0);
            result.put("data", value == null ? "" : value);
        } catch (JSONException | IllegalAccessException e) {
            Log.w(TAG, "call " + methodName + " failed", e);
        } catch (InvocationTargetException e) {
            Log.w(TAG, "call " + methodName + " failed", e.getCause());
        }
        return result.toString();
    }

    private static Method findMethod(Object target, String name, Class<?>... parameterTypes) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private void callPage(String callbackName, Object value, boolean done) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", 0);
            answer.put("data", value == null ? "" : value);
        } catch (JSONException e) {
            // a String key with a JSON value does not fail
        }
        final String script = callbackName + "(" + answer + ")" + (done ? ";delete window." + callbackName : "");
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** The JavaScript interface the page's bridge script calls. */
    private final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argsJson) {
            return DWebView.this.call(methodName, argsJson);
        }
    }

    private final class PageCallback implements CompletionHandler<Object> {
        private final String callbackName;

        PageCallback(String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void complete(Object retValue) {
            if (callbackName != null) {
                callPage(callbackName, retValue, true);
            }
        }

        @Override
        public void complete() {
            complete(null);
        }
    }
}
