/*
 * A stateless Function1 that hands any item to GenPagesIndexAddCustom and returns the name String
 * it gives back; callers share INSTANCE.
 */
package uni.UNI3D5F401

class GenPagesIndexAddCustomCompanionSetup1GetItemName1: Function1<Any, String> {
    companion object {
        @JvmField
        val INSTANCE = GenPagesIndexAddCustomCompanionSetup1GetItemName1()
    }
    override fun invoke(item: Any): String {
        return GenPagesIndexAddCustom.setupLambda21GenGetItemNameFn(item)
    }
}
