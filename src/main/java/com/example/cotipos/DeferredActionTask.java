/*
 * Packs six different deferred UI actions into one no-argument callback. Each constructor stores
 * its arguments in seven shared capture slots and fixes a mode. invoke() switches on that mode,
 * casts the slots back and calls the matching routine. The same slot holds different types in
 * different modes, so the slot a constructor writes and the cast invoke() applies must stay
 * paired. Nothing runs at construction; the work happens each time invoke() is called.
 */
package com.example.cotipos;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class DeferredActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Each constructor sets this to its own constant from 0 to 5, and it never changes afterwards,
     * so an instance always takes the same branch in invoke().
     */
    public final int mode;
    /**
     * The slots are typed Object so one field set can serve every mode; the constructors below fix
     * the concrete type each slot holds in each mode.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * fourthCapture and fifthCapture hold a MutableState in every mode, so most branches pass them
     * on without a cast.
     */
    public final MutableState fourthCapture;
    public final MutableState fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;
    @Override
    public final Object invoke() {
        // Modes 0, 3, 4 and 5 call their routine for effect and return Unit; modes 1 and 2 return
        // whatever their callee returns. A cast here that disagreed with what the constructor
        // stored would throw ClassCastException at call time, not at construction.
        switch (this.mode) {
            case 0: {
                UserEntity originalUser = (UserEntity)this.firstCapture;
                UserDao userDao = (UserDao)this.thirdCapture;
                // The Function0 kept in seventhCapture is handed to submitPasswordChange together
                // with the two form states and the user.
                ChangePasswordDialogKt.submitPasswordChange((kotlinx.coroutines.CoroutineScope)this.secondCapture, this.fourthCapture, this.fifthCapture, originalUser, userDao, (kotlin.jvm.functions.Function0)this.seventhCapture, (MutableState)this.sixthCapture);
                return kotlin.Unit.INSTANCE;
            }
            // thirdCapture is an AppDatabase in this mode but a UserDao in mode 0, which is why
            // the cast on a slot changes from case to case.
            case 1: {
                MutableState successState = (MutableState)this.sixthCapture;
                Context appContext = (Context)this.firstCapture;
                return SaveNewClientAction.saveClient((kotlinx.coroutines.CoroutineScope)this.secondCapture, this.fourthCapture, this.fifthCapture, successState, appContext, (AppDatabase)this.thirdCapture, (MutableState)this.seventhCapture);
            }
            case 2: {
                ProductEntity product = (ProductEntity)this.thirdCapture;
                // Like mode 3, mode 2 keeps the database in seventhCapture. The product goes in
                // thirdCapture, the slot where mode 1 keeps its database.
                AppDatabase database = (AppDatabase)this.seventhCapture;
                return AddStockConfirmAction.saveProductChanges((kotlinx.coroutines.CoroutineScope)this.secondCapture, (Context)this.firstCapture, this.fourthCapture, product, database, this.fifthCapture, (MutableState)this.sixthCapture);
            }
            case 3: {
                ProjectEntity project = (ProjectEntity)this.firstCapture;
                Context appContext2 = (Context)this.thirdCapture;
                // Only this mode reads a ProjectDao, taken from sixthCapture, and it passes
                // fifthCapture last, after the database.
                IngredientAmountConfirmButton.Companion.createLambda((kotlinx.coroutines.CoroutineScope)this.secondCapture, (MutableState)this.fourthCapture, (ProjectDao)this.sixthCapture, project, appContext2, (AppDatabase)this.seventhCapture, (MutableState)this.fifthCapture); return kotlin.Unit.INSTANCE;
            }
            case 4: {
                CartItem item = (CartItem)this.secondCapture;
                MutableState fourthState = this.fourthCapture;
                MutableState capEmployeeNo = this.fifthCapture;
                // Mode 4 takes no coroutine scope. secondCapture holds the CartItem and
                // thirdCapture the SnapshotStateList passed along with it.
                MainActivityKt.removeCartItemOrRequestAdmin((UserEntity)this.firstCapture, item, (SnapshotStateList)this.thirdCapture, fourthState, capEmployeeNo, (MutableState)this.sixthCapture, (MutableState)this.seventhCapture); return kotlin.Unit.INSTANCE;
            }
            // Only mode 5 reaches this branch, because no constructor sets any other value outside
            // 0 to 4.
            default: {
                MutableState capEmployeeNo = this.fifthCapture;
                SnapshotStateList selectedCartItem = (SnapshotStateList)this.firstCapture;
                AdminCheckDialog.launchAdminCheck((kotlinx.coroutines.CoroutineScope)this.secondCapture, (UserDao)this.thirdCapture, this.fourthCapture, capEmployeeNo, selectedCartItem, (MutableState)this.sixthCapture, (MutableState)this.seventhCapture); return kotlin.Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Mode 4. Its parameter types differ from every other overload, so this constructor is picked
     * only by a UserEntity, CartItem, SnapshotStateList argument list.
     */
    public DeferredActionTask(final UserEntity firstCapture, final CartItem secondCapture, final SnapshotStateList thirdCapture, final MutableState fourthCapture, final MutableState fifthCapture, final MutableState sixthCapture, final MutableState seventhCapture) {
        this.mode = 4;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
    }
    
    /**
     * Mode 1. The Context comes fifth in the parameter list but is stored in firstCapture, and the
     * AppDatabase goes into thirdCapture.
     */
    public DeferredActionTask(final kotlinx.coroutines.CoroutineScope secondCapture, final MutableState fourthCapture, final MutableState fifthCapture, final MutableState sixthCapture, final Context firstCapture, final AppDatabase thirdCapture, final MutableState seventhCapture) {
        this.mode = 1;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.seventhCapture = seventhCapture;
    }
    
    /**
     * Mode 0. The seventh parameter is the Function0 callback, and the sixth slot is filled last.
     */
    public DeferredActionTask(final kotlinx.coroutines.CoroutineScope secondCapture, final MutableState fourthCapture, final MutableState fifthCapture, final UserEntity firstCapture, final UserDao thirdCapture, final kotlin.jvm.functions.Function0 seventhCapture, final MutableState sixthCapture) {
        this.mode = 0;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.seventhCapture = seventhCapture;
        this.sixthCapture = sixthCapture;
    }
    
    /**
     * Mode 3. Its third parameter, a ProjectDao, sets this overload apart from the other
     * constructors that begin with a scope and a MutableState. It is stored in sixthCapture.
     */
    public DeferredActionTask(final kotlinx.coroutines.CoroutineScope secondCapture, final MutableState fourthCapture, final ProjectDao sixthCapture, final ProjectEntity firstCapture, final Context thirdCapture, final AppDatabase seventhCapture, final MutableState fifthCapture) {
        this.mode = 3;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.sixthCapture = sixthCapture;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.seventhCapture = seventhCapture;
        this.fifthCapture = fifthCapture;
    }
    
    /**
     * Mode 2. This is the only constructor whose second parameter is a Context, which keeps
     * overload resolution unambiguous.
     */
    public DeferredActionTask(final kotlinx.coroutines.CoroutineScope secondCapture, final Context firstCapture, final MutableState fourthCapture, final ProductEntity thirdCapture, final AppDatabase seventhCapture, final MutableState fifthCapture, final MutableState sixthCapture) {
        this.mode = 2;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
        this.seventhCapture = seventhCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
    }
    
    /**
     * Mode 5, reached through the default branch. The SnapshotStateList goes into the first slot.
     */
    public DeferredActionTask(final kotlinx.coroutines.CoroutineScope secondCapture, final UserDao thirdCapture, final MutableState fourthCapture, final MutableState fifthCapture, final SnapshotStateList firstCapture, final MutableState sixthCapture, final MutableState seventhCapture) {
        this.mode = 5;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.firstCapture = firstCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
    }
}
