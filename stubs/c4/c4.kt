// Stand-in for the minified names of kotlin.text (package c4): n_2 = StringsKt (B0 isBlank, e1 trim,
// p0 contains), t_2 = number conversions (a0 toDoubleOrNull), u_2 = JVM strings (e0 equals).
// The files hand in values read from raw states, so the parameters take Any? and cast.
package c4

object n_2 {
    fun B0(s: Any?): Boolean = (s as CharSequence).isBlank()
    fun e1(s: Any?): CharSequence = (s as CharSequence).trim()
    fun p0(s: Any?, other: Any?, ignoreCase: Boolean): Boolean = (s as CharSequence).contains(other as CharSequence, ignoreCase)
}

object t_2 {
    fun a0(s: Any?): Double? = (s as String).toDoubleOrNull()
}

object u_2 {
    fun e0(a: Any?, b: Any?, ignoreCase: Boolean): Boolean = (a as String?).equals(b as String?, ignoreCase)
}
