/*
 * Holds the title, summary, link and icon for sharing a web page to Weixin, plus an optional scene
 * that may stay null.
 */
package uni.UNI3D5F401

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShareWeixinWebPageOptions (// 标题
    @JsonNotNull
    var title: String,
    // 描述
    @JsonNotNull
    var summary: String,
    // 分享路径
    @JsonNotNull
    var href: String,
    // 分享图标
    @JsonNotNull
    var imageUrl: String,
    var scene: String? = null): UTSObject()
