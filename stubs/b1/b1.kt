// Stand-in for the minified name b1.r_2 of androidx.compose.ui.text.input.PasswordVisualTransformation.
package b1

typealias r_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
