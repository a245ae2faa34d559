/*
 * Stateless singleton that maps one string to a UTSArray of strings through gen_splitImages_fn.
 */
package uni.UNI3D5F401

internal object ReimburseSetupStatusClass: Function1<JZReimburseListModel, String> {
    override fun invoke(item: JZReimburseListModel): String {
        return gen_statusClass_fn(item)
    }
}
