/*
 * Two singleton function objects, each passing its single argument unchanged to a formatter
 * function and returning that function's string.
 */
package uni.UNI3D5F401



/*
 * 格式化日期
 * @param dateString
 */
internal object FormatDate : (dateString: Any) -> String{
    override fun invoke(p0: Any): String{
        return GenPagesIndexCooperaterList.`setup$lambda$8$gen_formatDate_fn`(p0);
    }
}

object FormatDate2 : (t: Any) -> String {
    override fun invoke(t: Any): String {
        return gen_formatDate_fn(t)
    }
}
