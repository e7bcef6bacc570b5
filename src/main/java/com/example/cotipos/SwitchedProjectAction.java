/*
 * Two no-argument actions share four Object slots. Mode 0 calls saveNewProject with a coroutine
 * scope, two states and a ProjectDao. Mode 1 calls launchImageOrPermission with a Context, a
 * String and two ActivityResultLauncher values.
 */
package com.example.cotipos;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.activity.result.ActivityResultLauncher;

public final class SwitchedProjectAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // fourthCapture is passed before thirdCapture because the mode 0 constructor
                // stores the ProjectDao in fourthCapture and the second MutableState in
                // thirdCapture. saveNewProject takes the DAO as its third argument.
                NewProjectSaveButton.Companion.saveNewProject((kotlinx.coroutines.CoroutineScope)this.firstCapture, (MutableState)this.secondCapture, (ProjectDao)this.fourthCapture, (MutableState)this.thirdCapture); return kotlin.Unit.INSTANCE;
            }
            // Only the first constructor sets mode 1, so this branch always sees a Context, a
            // String and two ActivityResultLauncher values.
            default: {
                LogoPickerContent.launchImageOrPermission((Context)this.firstCapture, (String)this.secondCapture, (ActivityResultLauncher)this.thirdCapture, (ActivityResultLauncher)this.fourthCapture);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
    public SwitchedProjectAction(final Context firstCapture, final String secondCapture, final ActivityResultLauncher thirdCapture, final ActivityResultLauncher fourthCapture) {
        this.mode = 1;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }
    
    /**
     * Mode 0. The parameter order here matches the argument order used in case 0, not the
     * numbering of the fields.
     */
    public SwitchedProjectAction(final kotlinx.coroutines.CoroutineScope firstCapture, final MutableState secondCapture, final ProjectDao fourthCapture, final MutableState thirdCapture) {
        this.mode = 0;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }
}
