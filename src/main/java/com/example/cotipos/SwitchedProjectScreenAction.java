/*
 * Three no-argument actions share eight captures. Mode 0 calls confirmClientEdit, mode 1 calls
 * addIngredientAndSync through a ProjectDao and an AppDatabase, and mode 2 calls confirmSale over
 * a SnapshotStateList and a MutableIntState. In each mode the constructor's parameter order is
 * exactly the argument order its branch uses in invoke(). The field names mark only where a value
 * is stored, not its place in the call.
 */
package com.example.cotipos;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Field names do not match their contents in every mode. In mode 2, appContext holds a MutableIntState, and
 * database and projectCapture hold MutableState states. In mode 1, thirdCapture holds a MutableIntState.
 */
public final class SwitchedProjectScreenAction implements kotlin.jvm.functions.Function0 {
    /**
     * The three constructors set this to 0, 1 or 2, so only mode 2 reaches the default branch.
     */
    public final int mode;
    public final Object firstCapture;
    public final MutableState secondCapture;
    public final Object fourthCapture;
    public final MutableState thirdCapture;
    public final MutableState fifthCapture;
    public final Object appContext;
    public final Object database;
    public final Object projectCapture;
    @Override
    public final Object invoke() {
        // Only mode 0 returns its callee's result; modes 1 and 2 return Unit.
        switch (this.mode) {
            case 0: {
                final MutableState contextState = (MutableState)this.fourthCapture;
                final Context appContext = (Context)this.appContext;
                // Mode 0 keeps an MutableState in fourthCapture. Mode 1 keeps a ProjectDao there.
                return SaveEditedClientAction.confirmClientEdit((kotlinx.coroutines.CoroutineScope)this.firstCapture, this.secondCapture, this.fifthCapture, this.thirdCapture, contextState, appContext, (AppDatabase)this.database, (MutableState)this.projectCapture);
            }
            case 1: {
                final ProjectEntity project = (ProjectEntity)this.projectCapture;
                final Context appContext2 = (Context)this.appContext;
                // Only mode 1 reads a ProjectEntity, taken from projectCapture. Its
                // MutableIntState comes from thirdCapture, whereas mode 2 keeps its
                // MutableIntState in appContext.
                MainActivityKt.addIngredientAndSync((kotlinx.coroutines.CoroutineScope)this.firstCapture, this.secondCapture, (MutableIntState)this.thirdCapture, (ProjectDao)this.fourthCapture, project, appContext2, (AppDatabase)this.database, this.fifthCapture);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // In mode 2 every slot except firstCapture and appContext holds a MutableState.
                // They are forwarded in this order: second, fifth, third, fourth, projectCapture,
                // then database.
                final MutableState analytics = this.thirdCapture;
                final MutableState contextState2 = (MutableState)this.fourthCapture;
                MainActivityKt.confirmSale((SnapshotStateList)this.firstCapture, (MutableIntState)this.appContext, this.secondCapture, this.fifthCapture, analytics, contextState2, (MutableState)this.projectCapture, (MutableState)this.database); return kotlin.Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Mode 1. The MutableIntState is stored in thirdCapture and read back as MutableIntState in case 1.
     */
    public SwitchedProjectScreenAction(final kotlinx.coroutines.CoroutineScope firstCapture, final MutableState secondCapture, final MutableIntState thirdCapture, final ProjectDao fourthCapture, final ProjectEntity projectCapture, final Context appContext, final AppDatabase database, final MutableState fifthCapture) {
        this.mode = 1;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.projectCapture = projectCapture;
        this.appContext = appContext;
        this.database = database;
        this.fifthCapture = fifthCapture;
    }
    
    /**
     * Mode 2. Its first parameter, a SnapshotStateList, sets it apart from the two constructors
     * that begin with a CoroutineScope.
     */
    public SwitchedProjectScreenAction(final SnapshotStateList firstCapture, final MutableIntState appContext, final MutableState secondCapture, final MutableState fifthCapture, final MutableState thirdCapture, final MutableState fourthCapture, final MutableState projectCapture, final MutableState database) {
        this.mode = 2;
        this.firstCapture = firstCapture;
        this.appContext = appContext;
        this.secondCapture = secondCapture;
        this.fifthCapture = fifthCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.projectCapture = projectCapture;
        this.database = database;
    }
    
    /**
     * Mode 0. Its third and fourth parameters are plain MutableState values, unlike in the mode 1
     * constructor, yet it keeps the Context and AppDatabase in the same slots that mode 1 uses.
     */
    public SwitchedProjectScreenAction(final kotlinx.coroutines.CoroutineScope firstCapture, final MutableState secondCapture, final MutableState fifthCapture, final MutableState thirdCapture, final MutableState fourthCapture, final Context appContext, final AppDatabase database, final MutableState projectCapture) {
        this.mode = 0;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fifthCapture = fifthCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.appContext = appContext;
        this.database = database;
        this.projectCapture = projectCapture;
    }
}
