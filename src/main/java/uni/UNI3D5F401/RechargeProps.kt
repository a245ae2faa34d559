/*
 * Declares the projectCode that the recharge page's props must supply.
 */
package uni.UNI3D5F401

// 项目充值页
interface RechargeProps {
	var projectCode : String
}
