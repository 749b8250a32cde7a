/*
 * Binds the slider_item layout, whose root is itself the single ImageView. Neither inflate nor
 * bind needs a child lookup, so binding fails only on a null root or a root of another type.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.meldanor.filing.R;

public final class SliderItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Same object as the root: getRoot() and this field both return the one ImageView.
     */
    @NonNull
    public final ImageView sliderItemIv;

    private SliderItemBinding(@NonNull ImageView rootView, @NonNull ImageView sliderItemIv) {
        this.rootView = rootView;
        this.sliderItemIv = sliderItemIv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. addView runs only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.slider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderItemBinding bind(@NonNull View rootView) {
        // Checks the @NonNull parameter explicitly and fails with a NullPointerException whose
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an ImageView.
        ImageView sliderItemIv = (ImageView) rootView;

        return new SliderItemBinding((ImageView) rootView, sliderItemIv);
    }
}
