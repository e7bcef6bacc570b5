// Stand-in for the minified name of org.mindrot.jbcrypt.BCrypt (package t4): a_2.d = hashpw.
package t4

import org.mindrot.jbcrypt.BCrypt

object a_2 {
    fun d(password: String?, salt: String?): String = BCrypt.hashpw(password, salt)
}
