// Stand-in for the minified name of kotlin.Unit (package z2): F_2 = Unit; its field `a` (the
// instance) is the extension `Unit.a` in stubs/com/example/cotipos/MinifiedMaterialMembers.kt.
package z2

typealias F_2 = Unit
