/*
 * Turns Java classes and compiler-made reference objects into Kotlin reflection types without full
 * reflection. Classes become ClassReference wrappers and packages become PackageReference objects.
 * Function and property references are returned as the same object, since their classes already
 * implement the matching KFunction or KProperty interface. renderFunctionType builds a readable
 * type string from the object's first generic interface. Every method is open so that a subclass
 * can replace it.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PackageReference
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

open class ReflectionFactory {

    val functionPackagePrefix: String = "kotlin.jvm.functions."

    /**
     * The plain and Lite variants return the same kind of ClassReference here; only an overriding
     * subclass can make them differ.
     */
    open fun createKotlinClass(javaClass: Class<*>): KClass<*> {
        return ClassReference(javaClass)
    }

    open fun createKotlinClassLite(javaClass: Class<*>): KClass<*> {
        return ClassReference(javaClass)
    }

    open fun createDeclarationContainer(javaClass: Class<*>, moduleName: String): KDeclarationContainer {
        return PackageReference(javaClass, moduleName)
    }

    /**
     * moduleName is not used, so the result matches createKotlinClass.
     */
    open fun createKotlinClassNamed(javaClass: Class<*>, moduleName: String): KClass<*> {
        return ClassReference(javaClass)
    }

    open fun createKotlinClassNamedLite(javaClass: Class<*>, moduleName: String): KClass<*> {
        return ClassReference(javaClass)
    }

    open fun renderLambdaType(lambda: Lambda<*>): String {
        // Lambda is a FunctionBase, so lambdas use the same rendering.
        return renderFunctionType(lambda)
    }

    open fun renderFunctionType(functionBase: FunctionBase<*>): String {
        // Needs at least one generic interface, or the index throws. For example,
        // kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> loses its prefix and
        // renders as Function1<java.lang.String, kotlin.Unit>.
        val name = functionBase.javaClass.genericInterfaces[0].toString()
        if (name.startsWith(functionPackagePrefix)) {
            return name.substring(functionPackagePrefix.length)
        } else {
            return name
        }
    }

    open fun createFunctionReference(functionReference: FunctionReference): KFunction<*> {
        // Returned unchanged because FunctionReference is already a KFunction. The property
        // methods below follow the same rule for each arity and mutability.
        return functionReference
    }

    open fun createPropertyReference0(propertyReference: PropertyReference0): KProperty0<*> {
        return propertyReference
    }

    open fun createMutablePropertyReference0(mp0: MutablePropertyReference0): KMutableProperty0<*> {
        return mp0
    }

    open fun createPropertyReference1(p1: PropertyReference1): KProperty1<*, *> {
        return p1
    }

    open fun createMutablePropertyReference1(mp1: MutablePropertyReference1): KMutableProperty1<*, *> {
        return mp1
    }

    open fun createPropertyReference2(p2: PropertyReference2): KProperty2<*, *, *> {
        return p2
    }

    open fun createMutablePropertyReference2(mp2: MutablePropertyReference2): KMutableProperty2<*, *, *> {
        return mp2
    }
}
