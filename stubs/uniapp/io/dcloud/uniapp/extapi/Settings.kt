// Stand-in for the device side of the uni-app x runtime: the answers the device stand-ins give.
// Each comes from a system property (or is set in code by a host or a test):
//   uni.modal=confirm|cancel        what showModal answers (default confirm)
//   uni.image=PATH[,PATH]           the file(s) chooseImage picks (default: it fails "cancel")
//   uni.video=PATH / uni.file=PATH[,PATH]   the same for chooseVideo / chooseFile
//   uni.location=LAT,LNG            what getLocation answers (default: it fails)
//   uni.ok=makePhoneCall,share,...  the APIs that succeed instead of failing
//                                   (makePhoneCall, share, shareWithSystem, openDocument,
//                                   installApk, previewImage, setClipboardData, exit)
// requestPayment always fails (unpaid); only test code may set paymentPaid.
package io.dcloud.uniapp.extapi

object DeviceSettings {
    private fun prop(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() }

    var modalConfirm: Boolean = prop("uni.modal") != "cancel"
    var imagePaths: List<String> = prop("uni.image")?.split(',')?.map { it.trim() } ?: emptyList()
    var videoPath: String? = prop("uni.video")
    var filePaths: List<String> = prop("uni.file")?.split(',')?.map { it.trim() } ?: emptyList()
    var location: Pair<Double, Double>? = prop("uni.location")?.split(',')?.let { p -> if (p.size == 2) p[0].trim().toDouble() to p[1].trim().toDouble() else null }
    val succeeding: MutableSet<String> = (prop("uni.ok")?.split(',')?.map { it.trim() } ?: emptyList()).toMutableSet()
    /** Payments stay unpaid; a test may set this in code. */
    @JvmStatic var paymentPaid: Boolean = false

    /** Where the stand-in backend runs: system property crm.server, env CRM_SERVER, or the default. */
    fun serverBase(): String = (System.getProperty("crm.server") ?: System.getenv("CRM_SERVER") ?: "http://127.0.0.1:8765").trimEnd('/')

    /** What the device stand-ins did, in order (also written to the log). */
    val log: MutableList<String> = ArrayList()
    fun record(text: String) { log.add(text); io.dcloud.uts.console.sink("uni", text) }
}
