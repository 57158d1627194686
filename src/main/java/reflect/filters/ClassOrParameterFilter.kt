/*
 * Matches a type whose declaration is either a type alias or any type parameter, wherever it is
 * declared; a null declaration descriptor gives false.
 */
package reflect.filters

import org.jetbrains.kotlin.descriptors.TypeAliasDescriptor
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.types.UnwrappedType

object ClassOrParameterFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor
        return descriptor != null && (descriptor is TypeAliasDescriptor || descriptor is TypeParameterDescriptor)
    }
}
