/*
 * Pairs a version code with an ordered list of Events and flattens it into a Parcel. It writes the
 * version, then the count, then each event's fields inline. The creator reads that same sequence
 * back and hands each event to Event.CREATOR.
 */
package se.pelmevan.signaturecore

import android.os.Parcel
import android.os.Parcelable

data class Signature (val versionCode:Int, val events:List<Event>): Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(versionCode)
        out.writeInt(events.size)
        for (event in events) {
            // Events are written back to back with no markers, so the reader depends on the count
            // written just before them.
            event.writeToParcel(out, flags)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Signature> = a()
    }
    class a: Parcelable.Creator<Signature> {
        override fun createFromParcel(parcel: Parcel): Signature{
            val versionCode = parcel.readInt()
            val eventSize = parcel.readInt()
            // The count sizes the list up front. A zero count skips the loop and yields an empty
            // list.
            val events = ArrayList<Event>(eventSize)
            for(i in 0 until eventSize) {
                events.add(Event.CREATOR.createFromParcel(parcel))
            }
            return Signature(versionCode, events)
        }
        override fun newArray(size: Int): Array<Signature?> {
            return arrayOfNulls<Signature>(size)
        }
    }
}
