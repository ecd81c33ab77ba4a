/*
 * Turns a JSON primitive into an Android Uri for Gson through Uri.parse; an element that is not a
 * primitive makes asString throw.
 */
package pl.selvario.nativesurveys_android.util

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class UriDeserializer : JsonDeserializer<Uri> {

  @Throws(JsonParseException::class)
  override fun deserialize(src: JsonElement, srcType: Type?, context: JsonDeserializationContext?): Uri {
    return Uri.parse(src.asString)
  }

}
