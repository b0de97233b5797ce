/*
 * Holds a quadrilateral as four named corner points and makes it Parcelable. RectangleFactory
 * builds one from an unordered list of four points: it sorts them with PointComparator, takes the
 * first two as the top pair and the last two as the bottom pair, and orders each pair by x.
 * getCorners returns the corners in perimeter order, which is not the constructor's order.
 */
package com.torberex.image.rectangle.detection.dto

import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable
import comparators.PointComparator
import kotlin.collections.sortedWith

data class Rectangle(val topLeft: Point, val topRight: Point,
                     val bottomLeft: Point, val bottomRight: Point) : Parcelable {
    object RectangleFactory {
        fun fromPoints(points: List<Point>): Rectangle {
            // Any list that does not have exactly four points throws IllegalArgumentException.
            require(points.size == 4)
            val sortedPoints = points.sortedWith(PointComparator())
            // Whichever point of the pair has the smaller x becomes the left corner. When the two
            // x values are equal, the second point becomes the left one.
            val (topLeft, topRight) = if (sortedPoints[0].x < sortedPoints[1].x) sortedPoints[0] to sortedPoints[1] else sortedPoints[1] to sortedPoints[0]
            val (bottomLeft, bottomRight) = if (sortedPoints[2].x < sortedPoints[3].x) sortedPoints[2] to sortedPoints[3] else sortedPoints[3] to sortedPoints[2]
            return Rectangle(topLeft, topRight, bottomLeft, bottomRight)
        }
    }


    /**
     * The order is clockwise, so the bottom corners come out right before left, unlike the
     * constructor's topLeft, topRight, bottomLeft, bottomRight.
     */
    fun getCorners(): List<Point> {
        return listOf(topLeft, topRight, bottomRight, bottomLeft)
    }

    /**
     * The write order must match the read order in createFromParcel, because the corners are told
     * apart only by their position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(topLeft, flags)
        parcel.writeParcelable(topRight, flags)
        parcel.writeParcelable(bottomLeft, flags)
        parcel.writeParcelable(bottomRight, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rectangle> {
        override fun createFromParcel(parcel: Parcel): Rectangle {
            // Each `!!` throws if the parcel holds a null Point in that slot.
            return Rectangle(
                    parcel.readParcelable<Point>(Rectangle::class.java.classLoader)!!,
                    parcel.readParcelable<Point>(Rectangle::class.java.classLoader)!!,
                    parcel.readParcelable<Point>(Rectangle::class.java.classLoader)!!,
                    parcel.readParcelable<Point>(Rectangle::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<Rectangle?> {
            return arrayOfNulls(size)
        }
    }
}
