package unnamed;

import java.lang.reflect.Method;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\b\u0018\0 \u00102\u00020\u0001:\u0002\u0010\u0011B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0001H\u0002J\u0010\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\nH\u0002J\u000e\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u0001J\u000e\u0010\r\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u0001J\u000e\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0001J\u000e\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0001\u00a8\u0006\u0012", d2 = {"Lcom/privibex/framework/manager/EventBusManager;",
        "", "()V", "clear", "", "haveAnnotation", "", "subscriber", "isSystemClass", "name", "", "post", "event",
        "postSticky", "register", "unregister", "Companion", "SingletonHolder", "framework_release"}, k = 1, mv = {1, 1,
        15})
public final class EventBusManager {
    public static final Companion Companion = new Companion(null);

    private final boolean isSystemClass(String name) {
        return StringExtensions.startsWith$default(name, "java.", false, 2, null)
                || StringExtensions.startsWith$default(name, "javax.", false, 2, null)
                || StringExtensions.startsWith$default(name, "android.", false, 2, null);
    }

    /**
     * 判断类及其父类是否含有订阅方法
     */
    private final boolean haveAnnotation(Object subscriber) {
        Class clazz = subscriber.getClass();
        int skipSuperclasses = 0;
        while (clazz != null) {
            String name = clazz.getName();
            KtChecks.checkValueNotNull(name, "clazz.name");
            if (isSystemClass(name) || skipSuperclasses != 0) {
                break;
            }
            Method[] declaredMethods;
            try {
                declaredMethods = clazz.getDeclaredMethods();
                KtChecks.checkValueNotNull(declaredMethods, "clazz.declaredMethods");
            } catch (Throwable e) {
                // getMethods() already contains inherited methods, so superclasses are not scanned afterwards
                try {
                    declaredMethods = clazz.getMethods();
                    KtChecks.checkValueNotNull(declaredMethods, "clazz.methods");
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
                if (method.isAnnotationPresent(EventSubscriber.class) && parameterTypes.length == 1) {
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
    public final void post(@NotNullable Object event) {
        KtChecks.checkParameterNotNull(event, "event");
        EventBusHub.getDefault().post(event);
    }

    /**
     * 发送粘性事件
     */
    public final void postSticky(@NotNullable Object event) {
        KtChecks.checkParameterNotNull(event, "event");
        EventBusHub.getDefault().postSticky(event);
    }

    /**
     * 注册事件，仅在含有订阅方法时注册
     */
    public final void register(@NotNullable Object subscriber) {
        KtChecks.checkParameterNotNull(subscriber, "subscriber");
        if (haveAnnotation(subscriber)) {
            EventBusHub.getDefault().register(subscriber);
        }
    }

    /**
     * 注销事件，仅在含有订阅方法时注销
     */
    public final void unregister(@NotNullable Object subscriber) {
        KtChecks.checkParameterNotNull(subscriber, "subscriber");
        if (haveAnnotation(subscriber)) {
            EventBusHub.getDefault().unregister(subscriber);
        }
    }

    public final void clear() {
        EventBusHub.clearCaches();
    }

    public EventBusManager() {
    }

    public EventBusManager(ConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        /**
         * 单例
         */
        @NotNullable
        public final EventBusManager getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }

        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    private static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        @NotNullable
        public static final EventBusManager instance = new EventBusManager(null);

        @NotNullable
        public final EventBusManager getInstance() {
            return instance;
        }

        public SingletonHolder() {
        }
    }
}
