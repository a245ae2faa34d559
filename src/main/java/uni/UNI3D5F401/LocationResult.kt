/*
 * Carries an address and a coordinate string, each copied from its constructor argument and empty
 * by default.
 */
package uni.UNI3D5F401

open class LocationResult(
	realAddress: String = "",
	latitudeAndLongitude: String = ""
) {
	open var realAddress: String = ""
	open var latitudeAndLongitude: String = ""

	init {
		this.realAddress = realAddress
		this.latitudeAndLongitude = latitudeAndLongitude
	}
}
