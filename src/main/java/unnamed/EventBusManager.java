package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\b\u0018\0 \u00102\u00020\u0001:\u0002\u0010\u0011B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0001H\u0002J\u0010\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\nH\u0002J\u000e\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u0001J\u000e\u0010\r\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u0001J\u000e\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0001J\u000e\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0001\u00a8\u0006\u0012", d2 = {"Lcom/privibex/framework/manager/EventBusManager;",
        "", "()V", "clear", "", "haveAnnotation", "", "subscriber", "isSystemClass", "name", "", "post", "event",
        "postSticky", "register", "unregister", "Companion", "SingletonHolder", "framework_release"}, k = 1, mv = {1, 1,
        15})
public final class EventBusManager {
    public static final Companion Companion = new Companion(null);

    private final boolean isSystemClass(String name) {
        return StringsKt.startsWith(name, "java.", false)
                || StringsKt.startsWith(name, "javax.", false)
                || StringsKt.startsWith(name, "android.", false);
    }

    /**
     * 判断类及其父类是否含有订阅方法
     */
    private final boolean haveAnnotation(Object subscriber) {
        Class clazz = subscriber.getClass();
        int skipSuperclasses = 0;
        while (clazz != null) {
            String name = clazz.getName();
            Intrinsics.checkExpressionValueIsNotNull(name, "clazz.name");
            if (isSystemClass(name) || skipSuperclasses != 0) {
                break;
            }
            Method[] declaredMethods;
            try {
                declaredMethods = clazz.getDeclaredMethods();
                Intrinsics.checkExpressionValueIsNotNull(declaredMethods, "clazz.declaredMethods");
            } catch (Throwable e) {
                // getMethods() already contains inherited methods, so superclasses are not scanned afterwards
                try {
                    declaredMethods = clazz.getMethods();
                    Intrinsics.checkExpressionValueIsNotNull(declaredMethods, "clazz.methods");
                    skipSuperclasses = 1;
                } catch (Throwable e1) {
                    skipSuperclasses = 1;
                    continue;
                }
            }
            int length = declaredMethods.length;
            for (int i = 0; i < length; i++) {
                Method method = declaredMethods[i];
                Class[] parameterTypes = method.getParameterTypes();
                if (method.isAnnotationPresent(Subscribe.class) && parameterTypes.length == 1) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }

    /**
     * 发送事件
     */
    public final void post(@NotNull Object event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        EventBus.getDefault().post(event);
    }

    /**
     * 发送粘性事件
     */
    public final void postSticky(@NotNull Object event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 注册事件，仅在含有订阅方法时注册
     */
    public final void register(@NotNull Object subscriber) {
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        if (haveAnnotation(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 注销事件，仅在含有订阅方法时注销
     */
    public final void unregister(@NotNull Object subscriber) {
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        if (haveAnnotation(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public final void clear() {
        EventBus.clearCaches();
    }

    public EventBusManager() {
    }

    @NotNull
    public static EventBusManager getInstance() {
        return Companion.getInstance();
    }

    public EventBusManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        /**
         * 单例
         */
        @NotNull
        public final EventBusManager getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        @NotNull
        public static final EventBusManager instance = new EventBusManager(null);

        @NotNull
        public final EventBusManager getInstance() {
            return instance;
        }

        public SingletonHolder() {
        }
    }
}
