/*
 * Declares the image list, an untyped UTSArray, that implementers must expose.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

interface PicViewProps {
	var imgList: UTSArray<Any>
}
