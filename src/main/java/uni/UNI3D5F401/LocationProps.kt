/*
 * Declares a mutable projectCode string that implementing types must provide.
 */
package uni.UNI3D5F401

interface LocationProps {
	var projectCode: String
}
