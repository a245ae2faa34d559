/*
 * Prepares and shows the multi-select picker for one floor's other spaces. It records which floor
 * is being edited, sets a title, fetches option definitions from the server, turns them into
 * DefineOption entries, and marks the entries whose codes are already stored for that floor. The
 * visible flag is set last, after the options and flags are ready. If the request or a cast fails,
 * a toast is shown, the error is logged, and the visible flag is left untouched.
 */
package uni.UNI3D5F401

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.split
import kotlin.reflect.KFunction2

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun openMultiPicker(multiPickerField: Ref<String>, field: String, multiPickerTitle: Ref<String>, multiPickerOptions: Ref<UTSArray<GenPagesIndexAddPlan.DefineOption>>, firstOtherCode: Ref<String>, secondOtherCode: Ref<String>, multiPickerSelected: Ref<UTSArray<Boolean>>, multiPickerVisible: Ref<Boolean>, jGetStr: KFunction2<UTSJSONObject, String, String>): Unit {
    multiPickerField.value = field;
    // Any field value other than "first" takes the second-floor branch, both for the title and for
    // the stored code.
    multiPickerTitle.value = (if (field == "first") {
        "\u4E00\u5C42"
    }
     else {
        "\u4E8C\u5C42"
    }) + "\u5176\u4ED6\u7A7A\u95F4";
    try {
        // The response must hold a defineList array; otherwise the cast throws and control goes to
        // the catch.
        val res = post("system/selectDefine", _uO("parentCode" to "44990018")).await() as UTSJSONObject;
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
        multiPickerOptions.value = options;
        val currentCode: String = if (field == "first") {
            firstOtherCode.value;
        }
         else {
            secondOtherCode.value;
        }
        ;
        // Stored codes are comma-separated
        val codes: UTSArray<String> = if (currentCode == "") {
            // An empty stored code gives no selections, because splitting "" would yield one empty
            // entry that could match an option with an empty code.
            UTSArray();
        }
         else {
            currentCode.split(",");
        }
        ;
        // Mark options whose code is already stored as selected
        val selected = UTSArray<Boolean>();
        var j: Number = 0;
        while (j < options.length) {
            // One flag per option index. With the stored value "A,C" and options A, B, C, selected
            // becomes true, false, true.
            selected.push(codes.indexOf(options[j].defineCode) > -1);
            j++;
        }
        multiPickerSelected.value = selected;
        multiPickerVisible.value = true;
    }
     catch (e: Throwable) {
        uni_showToast(ShowToastOptions(title = "\u9009\u9879\u52A0\u8F7D\u5931\u8D25", icon = "none"));
        console.log(JSON.stringify(e));
    }
}
