/*
 * Converts a JSON string element into an Android Uri for Gson by parsing the element's text.
 */
package pl.selvario.nativesurveys_android.components.extensions

import android.net.Uri

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class UriDeserializer : JsonDeserializer<Uri> {
    override fun deserialize(
        src: JsonElement, srcType: Type,
        context: JsonDeserializationContext
    ): Uri {
        // Non-primitive elements make asString throw, while Uri.parse accepts any text without
        // validating it.
        return Uri.parse(src.asString)
    }
}
