// Stand-in for the minified names of the Kotlin function types (package M2): a_2 = Function0,
// k_2 = Function1, n_2 = Function2 (composable content (Composer, Int)), o_2 = Function3 (scoped
// content (Scope, Composer, Int)), p_2 = Function4. R8 erased their type arguments, so they stand
// for the raw interfaces. The functions of the same names build one from a lambda, the way the
// files write `a_2 { ... }`.
package M2

typealias a_2 = Function0<Any?>
typealias k_2 = Function1<Any?, Any?>
typealias n_2 = Function2<Any?, Any?, Any?>
typealias o_2 = Function3<Any?, Any?, Any?, Any?>
typealias p_2 = Function4<Any?, Any?, Any?, Any?, Any?>

fun a_2(block: () -> Any?): a_2 = block
fun k_2(block: (Any?) -> Any?): k_2 = block
fun n_2(block: (Any?, Any?) -> Any?): n_2 = block
fun o_2(block: (Any?, Any?, Any?) -> Any?): o_2 = block
fun p_2(block: (Any?, Any?, Any?, Any?) -> Any?): p_2 = block
