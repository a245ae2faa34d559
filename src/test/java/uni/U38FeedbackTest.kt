/*
 * Sends feedback from 我的 → 意见反馈 as 13800000001 and checks the backend row and the page's own check
 * for empty input.
 */
package uni

import crm.server.ServerRule
import io.dcloud.uts.UniLoop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import uni.UniDriver.logIn
import uni.UniDriver.logged
import uni.UniDriver.route
import uni.UniDriver.tap
import uni.UniDriver.type
import uni.UniJobSteps.rows

/** U38: feedback sent from 我的 → 意见反馈 reaches the backend with the user's phone. */
class U38FeedbackTest {
    companion object { @ClassRule @JvmField val server = ServerRule() }

    @Before fun start() { UniDriver.start(); logIn("13800000001"); tap("我的"); tap("意见反馈") }

    @Test fun u38_feedbackIsSavedAndThePageCloses() {
        assertEquals("pages/mine/feedback", route)
        type("请输入您的意见建议。（500字以内)", "希望增加导出")
        tap("提交")
        assertTrue(rows("feedback").any { it.get("content").asString == "希望增加导出" && it.get("phone").asString == "13800000001" })
        // Two seconds of loop time let the page close back to pages/mine/mine after saving.
        UniLoop.advanceBy(2000)
        assertEquals("pages/mine/mine", route)
    }

    @Test fun emptyFeedbackIsRefusedBeforeTheServer() {
        // Whitespace only: the page must treat it as empty and show 请输入反馈内容.
        type("请输入您的意见建议。（500字以内)", "  ")
        tap("提交")
        assertTrue(logged("toast: 请输入反馈内容"))
        // No blank-content row may reach the backend.
        assertTrue(rows("feedback").none { it.get("content").asString.isBlank() })
    }
}
