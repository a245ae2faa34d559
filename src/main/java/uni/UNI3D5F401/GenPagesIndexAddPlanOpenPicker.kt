/*
 * Fetches the option definitions under a given parent code and converts each entry to a
 * DefineOption through jGetStr. It then hands the title, the field and the list to the caller's
 * openPickerWithOptions callback, which decides how to show them. Unlike the multi-picker, it
 * keeps no state of its own. If the request or a cast fails, the callback is not called; a toast
 * is shown and the error is logged instead.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import kotlin.reflect.KFunction2

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun openPicker(parentCode: String, openPickerWithOptions: (title: String, field: String, options: UTSArray<GenPagesIndexAddPlan.DefineOption>) -> Unit, title: String, field: String, jGetStr: KFunction2<UTSJSONObject, String, String>): Unit {
    try {
        val res = post("system/selectDefine", _uO("parentCode" to parentCode)).await() as UTSJSONObject;
        val list = res.get("defineList") as UTSArray<Any>;
        val options = UTSArray<GenPagesIndexAddPlan.DefineOption>();
        var i: Number = 0;
        while (i < list.length) {
            val item = list[i] as UTSJSONObject;
            val option = GenPagesIndexAddPlan.DefineOption();
            option.defineCode = jGetStr(item, "defineCode");
            option.defineName = jGetStr(item, "defineName");
            options.push(option);
            i++;
        }
        openPickerWithOptions(title, field, options);
    }
     catch (e: Throwable) {
        uni_showToast(ShowToastOptions(title = "\u9009\u9879\u52A0\u8F7D\u5931\u8D25", icon = "none"));
        console.log(JSON.stringify(e));
    }
}
