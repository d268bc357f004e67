package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** The string, or "" for null. */
fun String?.nullToEmpty(): String = this ?: ""

/** The picture in the file at this path, or null when it is missing or not a picture. */
fun String.decodeBitmap(): Bitmap? = BitmapFactory.decodeFile(this)
