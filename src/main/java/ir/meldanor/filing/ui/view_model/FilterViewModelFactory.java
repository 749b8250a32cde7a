/*
 * Supplies the ViewModel provider with a FilterViewModel built around the database passed to the
 * constructor.
 */
package ir.meldanor.filing.ui.view_model;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ir.meldanor.filing.db.EstateFileDatabase;

public class FilterViewModelFactory implements ViewModelProvider.Factory {

    private final EstateFileDatabase mDb;

    public FilterViewModelFactory( EstateFileDatabase db) {
        this.mDb = db;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Log.d("asas", String.valueOf(mDb == null));
        // Each call returns a new FilterViewModel whatever class is requested; the cast to T is
        // unchecked.
        return (T) new FilterViewModel( mDb);
    }
}
