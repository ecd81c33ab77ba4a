package com.ralderel.webservice.model.request

data class SaveFileMetadataRequest(
    /** Document ID need to save  */
    var fileGuid: String?,
    /** Account ID need to save  */
    var accountId: Long?,
    /** Type of Object  */
    var objectType: Int?,
    /** Object ID  */
    var objectId: Long?,
    /** Category of the file  */
    var fileCategoryId: Int?
) {
    /**
     * Builds the query parameters; objectType and objectId are always present, the rest only when set.
     */
    fun getQueryMap() = mutableMapOf<String, String>().apply {
        fileGuid?.let { this["FileGuid"] = it.toString() }
        accountId.let {
            if (it != null) {
                this["AccountId"] = it.toString()
            }
        }
        // Unlike FileGuid and AccountId, a null objectType is not skipped: toString on null puts
        // the text "null" in the map.
        objectType.let { this["objectType"] = it.toString() }
        // A null objectId is also sent as "null".
        objectId.let { this["objectId"] = it.toString() }
        fileCategoryId.let {
            if (it != null) {
                this["fileCategoryId"] = it.toString()
            }
        }
    }
}
