// Stand-in for the minified name of androidx.activity.result.contract.ActivityResultContracts
// (package g): b_2(classId) builds the merged contract, 1 = GetContent, 2 = OpenDocumentTree.
package g

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
fun b_2(classId: Int): ActivityResultContract<Any?, Any?> = when (classId) {
    1 -> ActivityResultContracts.GetContent()
    2 -> ActivityResultContracts.OpenDocumentTree()
    else -> throw IllegalArgumentException("contract $classId")
} as ActivityResultContract<Any?, Any?>
