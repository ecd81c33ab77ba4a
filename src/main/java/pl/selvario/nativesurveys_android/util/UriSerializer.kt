/*
 * Writes an Android Uri for Gson as a JSON string of its toString form, the inverse of
 * UriDeserializer; a null Uri becomes the string "null".
 */
package pl.selvario.nativesurveys_android.util

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriSerializer() : JsonSerializer<Uri> {

  override fun serialize(
    src: Uri?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement? {
    return JsonPrimitive(src.toString())
  }

}
