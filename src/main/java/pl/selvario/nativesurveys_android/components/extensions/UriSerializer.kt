/*
 * Makes Gson write an Android Uri as a single JSON string primitive holding the text of its
 * toString().
 */
package pl.selvario.nativesurveys_android.components.extensions

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriSerializer : JsonSerializer<Uri> {
    override fun serialize(src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null src becomes the string "null" rather than JSON null, because Kotlin's toString()
        // accepts a null receiver.
        return JsonPrimitive(src.toString())
    }
}
