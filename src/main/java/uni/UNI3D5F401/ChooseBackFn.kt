package uni.UNI3D5F401

/**
 * Has no captured state: each call forwards only its untyped argument to GenPagesIndexDetail.
 */
class ChooseBackFn: Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        GenPagesIndexDetail.`setup$lambda$53$gen_chooseBack_fn`(p1)
    }
}
