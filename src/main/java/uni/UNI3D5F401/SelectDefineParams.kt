/*
 * Carries parentCode and userCode for a request; both start empty.
 */
package uni.UNI3D5F401

open class SelectDefineParams {
	open var parentCode: String = ""
	open var userCode: String = ""

	init {
		this.parentCode = ""
		this.userCode = ""
	}
}
