/*
 * Stateless callback forwarding the chosen customer to the page's detail navigation handler.
 */
package uni.UNI3D5F401

object GoToCustomerDetail: (customer: CustomerListModel) -> Unit {
    override fun invoke(customer: CustomerListModel) {
        GenPagesMineAccountDetail.genGoToCustomerDetail(customer)
    }
}
