/*
 * Stateless singleton callback: each invoke calls a static page helper directly, with no arguments
 * and no captured state.
 */
package uni.UNI3D5F401

object GoBackAction : Function0<Unit> {
  override fun invoke() {
    return GenPagesIndexEditZhuTiBaoJia.`setup$lambda$29$gen_goBack_fn`()
  }
}
