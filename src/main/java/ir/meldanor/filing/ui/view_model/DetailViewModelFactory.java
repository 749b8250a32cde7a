/*
 * Creates a DetailViewModel from the client, database and file id given at construction, so the
 * ViewModel provider can build one that needs those arguments.
 */
package ir.meldanor.filing.ui.view_model;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ir.meldanor.filing.db.EstateFileDatabase;
import ir.meldanor.filing.service.Endpoints;

public class DetailViewModelFactory implements ViewModelProvider.Factory{

    private final Endpoints mClient;
    private final EstateFileDatabase mDb;
    private final String mFileId;

    public DetailViewModelFactory(Endpoints client,  EstateFileDatabase db, String fileId) {
        this.mClient = client;
        this.mDb = db;
        this.mFileId = fileId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Logs whether the database is null before the model is built.
        Log.d("asas", String.valueOf(mDb == null));
        // modelClass is ignored, and the cast is unchecked, so a request for another type fails
        // only where the caller uses the result.
        return (T) new DetailViewModel(mClient, mDb,  mFileId);
    }
}
