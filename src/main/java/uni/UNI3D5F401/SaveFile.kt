package uni.UNI3D5F401

/**
 * APP - 附件上传 响应模型
 */
interface SaveFile {
	/**
	 * success is held as text, not a boolean; see SaveFileModel.
	 */
	var success: String
	var imgServerUrl: String
}
