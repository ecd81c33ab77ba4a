/*
 * Logs an error message tagged with the calling object's simple class name.
 */
package pl.selvario.chat_android.components.extensions

import android.util.Log

open class ChatExtensions{
    fun Any.showELog(log: String): Int {
        return Log.e(this.javaClass.simpleName, log)
    }
}
