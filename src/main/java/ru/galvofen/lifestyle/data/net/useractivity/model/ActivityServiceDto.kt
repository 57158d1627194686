/*
 * Service entry of a user activity, read via kotlinx.serialization; every field may be absent and
 * defaults to null.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
public data class ActivityServiceDto(
    public val uid: String? = null,
    public val name: String? = null,
    public val debt: Boolean? = null,
    public val quantity: Int? = null,
    public val photo: String? = null,
    public val price: Double? = null
)
