/*
 * Carries one pointer sample (time, action code, x, y) through an Android Parcel. writeToParcel
 * and the creator must use the same order (long, int, float, float), or the values read back land
 * in the wrong fields.
 */
package se.pelmevan.signaturecore

import android.os.Parcel
import android.os.Parcelable

data class Event(val timestamp:Long, val action:Int, val x:Float, val y:Float): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(timestamp)
        out.writeInt(action)
        out.writeFloat(x)
        out.writeFloat(y)
    }

    companion object {
        @JvmField val CREATOR:Parcelable.Creator<Event> = a()
    }

    class a:  Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Kotlin evaluates the arguments left to right, so the reads match the write order
            // above.
            return Event(parcel.readLong(), parcel.readInt(), parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls<Event>(size)
        }
    }
}
