/*
 * Stateless function object that delegates role-list-to-text formatting to the account detail
 * page.
 */
package uni.UNI3D5F401

import io.dcloud.uts.UTSArray

object GetRoleText: (roles: UTSArray<UserRoleListModel>) -> String {
    override fun invoke(roles: UTSArray<UserRoleListModel>): String {
        return GenPagesMineAccountDetail.genGetRoleText(roles)
    }
}
