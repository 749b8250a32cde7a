/*
 * Supplies the ViewModel provider with an ImageSliderViewModel for one file, built from the
 * database and file id fixed at construction.
 */
package ir.meldanor.filing.ui.view_model;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ir.meldanor.filing.db.EstateFileDatabase;

public class ImageSliderViewModelFactory implements ViewModelProvider.Factory{

    private final EstateFileDatabase mDb;
    private final String mFileId;

    public ImageSliderViewModelFactory( EstateFileDatabase db, String fileId) {
        this.mDb = db;
        this.mFileId = fileId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Log.d("asas", String.valueOf(mDb == null));
        // modelClass is not consulted, so the same database and file id go into each model this
        // factory creates.
        return (T) new ImageSliderViewModel( mDb,  mFileId);
    }
}
