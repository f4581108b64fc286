/*
 * Function-style accessors that return the Location's latitude and longitude properties unchanged.
 */
package location.ext

import android.location.Location

fun Location.getLatitude() : Double{
    return latitude
}

fun Location.getLongitude() : Double{
    return longitude
}
