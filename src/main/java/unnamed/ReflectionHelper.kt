package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

/**
 * Gives one entry point that forwards every class, container, lambda and reference request to a
 * single ReflectionFactory chosen when the object initializes. If the full-reflection
 * implementation is on the classpath and is a ReflectionFactory, it is loaded by name. Otherwise
 * the base factory is used, which makes light wrappers or returns references unchanged. Only
 * createKotlinClasses adds logic of its own, mapping an array one element at a time.
 */
object ReflectionHelper {

    /**
     * Chosen once at object initialization. A null from loadFactory selects the base
     * ReflectionFactory for the rest of the process.
     */
    private val factory = loadFactory() ?: ReflectionFactory()
    /**
     * Shared zero-length result for empty input. It has no slots, so no caller can change it.
     */
    private val emptyClasses: Array<KClass<*>?> = arrayOfNulls<KClass<*>>(0)
    const val reflectionUnavailableSuffix = " (Kotlin reflection is not available)"

    private fun loadFactory(): ReflectionFactory? {
        try {
            // Loaded by name so this code runs without the full reflection library; newInstance
            // needs an accessible no-argument constructor. If the class exists but is not a
            // ReflectionFactory, the cast fails and null is returned. Throwables other than the
            // four caught below, such as an error during class initialization, escape from object
            // initialization.
            return Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
        } catch (e: ClassCastException) {
            return null
        } catch (e: ClassNotFoundException) {
            return null
        } catch (e: InstantiationException) {
            return null
        } catch (e: IllegalAccessException) {
            return null
        }

    }

    fun createKotlinClass(javaClass: Class<*>): KClass<*> {
        return factory.createKotlinClass(javaClass)
    }

    fun createKotlinClassLite(javaClass: Class<*>): KClass<*> {
        return factory.createKotlinClassLite(javaClass)
    }

    fun createDeclarationContainer(javaClass: Class<*>, moduleName: String): KDeclarationContainer {
        return factory.createDeclarationContainer(javaClass, moduleName)
    }

    fun createKotlinClassNamed(javaClass: Class<*>, moduleName: String): KClass<*> {
        return factory.createKotlinClassNamed(javaClass, moduleName)
    }

    fun createKotlinClassNamedLite(javaClass: Class<*>, moduleName: String): KClass<*> {
        return factory.createKotlinClassNamedLite(javaClass, moduleName)
    }

    /**
     * Fills each slot with createKotlinClassLite, not createKotlinClass. With the base factory,
     * [String::class.java, Int::class.java] gives two ClassReference objects in the same order.
     * The nullable element type only comes from arrayOfNulls, since the loop writes every slot
     * before returning.
     */
    fun createKotlinClasses(javaClasses: Array<Class<*>>): Array<KClass<*>?> {
        val size = javaClasses.size
        // Empty input returns the shared array instead of allocating a new one.
        if (size == 0) return emptyClasses
        return arrayOfNulls<KClass<*>>(size).also { out ->
            var n: Int = 0
            while (n < out.size) {
                out[n] = factory.createKotlinClassLite(javaClasses[n])
                ++n
            }
        }
    }

    @SinceKotlin("1.1")
    fun renderLambdaType(lambda: Lambda<*>): String {
        return factory.renderLambdaType(lambda)
    }

    @SinceKotlin("1.3")
    fun renderFunctionType(functionBase: FunctionBase<*>): String {
        return factory.renderFunctionType(functionBase)
    }

    fun createFunctionReference(functionReference: FunctionReference): KFunction<*> {
        // The reference methods pass their argument straight to the factory; with the base
        // factory, the same object comes back.
        return factory.createFunctionReference(functionReference)
    }

    fun createPropertyReference0(propertyReference: PropertyReference0): KProperty0<*> {
        return factory.createPropertyReference0(propertyReference)
    }

    fun createMutablePropertyReference0(mp0: MutablePropertyReference0): KMutableProperty0<*> {
        return factory.createMutablePropertyReference0(mp0)
    }

    fun createPropertyReference1(p1: PropertyReference1): KProperty1<*, *> {
        return factory.createPropertyReference1(p1)
    }

    fun createMutablePropertyReference1(mp1: MutablePropertyReference1): KMutableProperty1<*, *> {
        return factory.createMutablePropertyReference1(mp1)
    }

    fun createPropertyReference2(p2: PropertyReference2): KProperty2<*, *, *> {
        return factory.createPropertyReference2(p2)
    }

    fun createMutablePropertyReference2(mp2: MutablePropertyReference2): KMutableProperty2<*, *, *> {
        return factory.createMutablePropertyReference2(mp2)
    }

}
