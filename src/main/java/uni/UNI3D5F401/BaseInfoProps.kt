/*
 * Requires each implementer to expose a mutable model of any non-null type.
 */
package uni.UNI3D5F401

interface BaseInfoProps {
    var model: Any
}
