package uni.UNI3D5F401

open class CheckCodeParams {
    /**
     * 登录方式（菜单权限） ""-登录 1-提交运单 2-修改支付方式
     */
    open var type: String = ""
    /**
     * 用户手机号
     */
    open var phone: String = ""

    /**
     * An empty type selects login, so a fresh instance defaults to login.
     */
    init {
        // 登录方式（菜单权限） ""-登录 1-提交运单 2-修改支付方式
        this.type = ""
        // 用户手机号
        this.phone = ""
    }
}
