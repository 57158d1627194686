/*
 * Matches a type only when it names a type parameter declared by a type alias, such as T in
 * typealias Box<T> = List<T>; a null descriptor gives false.
 */
package reflect.filters

import org.jetbrains.kotlin.descriptors.TypeAliasDescriptor
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.types.UnwrappedType

object ClassDescriptorFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor
        return descriptor != null && descriptor is TypeParameterDescriptor && descriptor.containingDeclaration is TypeAliasDescriptor
    }
}
