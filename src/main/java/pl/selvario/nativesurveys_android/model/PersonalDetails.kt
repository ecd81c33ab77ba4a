/*
 * Carries one person's identity and contact details as mutable, nullable properties; fullName sits
 * beside first, middle and last names, and birthday beside separate day, month and year integers,
 * with nothing here keeping them in step.
 */
package pl.selvario.nativesurveys_android.model

/**
 * Every property defaults to null, so PersonalDetails() yields an empty record, and data class
 * equality compares all seventeen properties.
 */
data class PersonalDetails(
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var currenLevelName: String? = null,
    var fullName: String? = null,
    var mail: String? = null,
    var phoneNo: String? = null,
    var phoneNoCountryCode: String? = null,
    var nationality: String? = null,
    var address: String? = null,
    var region: String? = null,
    var country: String? = null,
    var birthday: String? = null,
    var dayOfBirth: Int? = null,
    var monthOfBirth: Int? = null,
    var yearOfBirth: Int? = null,
    var gender: Int? = null
)
