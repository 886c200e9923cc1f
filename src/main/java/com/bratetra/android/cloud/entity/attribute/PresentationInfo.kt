/*
 * Holds a presentation attribute for a metric: a default text, a text id that falls back to that
 * default, and an optional image id. Equality, hash and string form all cover the same three
 * fields, so two instances with equal values compare equal. writeToParcel and CREATOR use one
 * fixed order: default text, text id, a 0/1 presence flag, then the image id only when the flag is
 * 1.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

/**
 * When text_id is omitted it takes the value of textDefault, so PresentationInfo("Heart") has
 * text_id "Heart".
 */
class PresentationInfo(val textDefault: String, val text_id:String = textDefault, val imageId:Int? = null): MetricAttribute, Parcelable {

    override val type: MetricAttributeType = MetricAttributeType.PRESENTATION


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationInfo) return false

        if (textDefault != other.textDefault) return false
        if (text_id != other.text_id) return false
        if (imageId != other.imageId) return false

        return true
    }

    /**
     * Chains the three field hashes with the multiply-by-31 pattern over the same fields equals
     * compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = textDefault?.hashCode() ?: 0
        result = 31 * result + (text_id?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PresentationInfo(textDefault=$textDefault, text_id=$text_id, imageId=$imageId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(textDefault)
            writeString(text_id)

            // The flag tells the reader whether an image id follows: for imageId 7 the parcel gets
            // 1 then 7, for null only 0.
            writeInt(if (imageId != null) {
                1
            } else {
                0
            })

            imageId?.let {
                writeInt(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresentationInfo> = object : Parcelable.Creator<PresentationInfo> {
            override fun createFromParcel(source: Parcel): PresentationInfo {
                return source.run {
                    // Arguments are read in the order writeToParcel wrote them; the !! assertions
                    // throw if either string slot reads back as null.
                    PresentationInfo(
                        readString()!!,
                        readString()!!,
                        if (readInt() != 0) {
                            readInt()
                        } else {
                            null
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<PresentationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
