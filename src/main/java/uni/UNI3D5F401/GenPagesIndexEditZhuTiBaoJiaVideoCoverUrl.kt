/*
 * Wraps a shared helper as a String-to-String function object for video URLs.
 */
package uni.UNI3D5F401

class GenPagesIndexEditZhuTiBaoJiaVideoCoverUrl : (String) -> String {
    override fun invoke(videoURL: String): String {
        return GenPagesIndexEditZhuTiBaoJia.setupLambda29GenVideoCoverUrlFn(videoURL);
    }
}
