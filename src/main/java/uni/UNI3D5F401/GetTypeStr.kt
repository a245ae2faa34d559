/*
 * A singleton function object that forwards a type string to a converter.
 */
package uni.UNI3D5F401

/*
 * 获取类型字符串
 * @param type
 */
internal object GetTypeStr : (type: String) -> String{
    override fun invoke(p0: String): String{
        return GenPagesIndexCooperaterList.`setup$lambda$8$gen_getTypeStr_fn`(p0);
    }
}
