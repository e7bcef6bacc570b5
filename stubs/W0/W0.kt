// Stand-in for the minified name W0.g_2 of androidx.compose.ui.text.AnnotatedString.
package W0

typealias g_2 = androidx.compose.ui.text.AnnotatedString
