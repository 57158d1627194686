package app.profile.basicdata.model

/**
 * The profile as the basic data screen shows it: [secondName] null when blank, [birthday] already
 * formatted (empty when unknown), [gender] a string id (null when unknown).
 */
data class ProfileBasicDataUi(
    val uid: String,
    val photo: String,
    val phone: String,
    val email: String,
    val lastName: String,
    val firstName: String,
    val secondName: String?,
    val birthday: String,
    val gender: Int?,
) {
    /** secondName under the name the screen shows it. */
    val middleName: String? get() = secondName
}
