/*
 * Lets the ViewModel provider construct a MyMeldanorViewModel around the repository given at
 * construction.
 */
package ir.meldanor.filing.ui.view_model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ir.meldanor.filing.repository.UserServiceRepository;

public class MyMeldanorViewModelFactory implements ViewModelProvider.Factory {

    private final UserServiceRepository userServiceRepository;


    /**
     * The argument is the repository handed to every MyMeldanorViewModel this factory creates.
     */
    public MyMeldanorViewModelFactory(UserServiceRepository userServiceRepository) {
        this.userServiceRepository = userServiceRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is ignored, and the unchecked cast to T is not verified here.
        return (T) new MyMeldanorViewModel(userServiceRepository);
    }
}
