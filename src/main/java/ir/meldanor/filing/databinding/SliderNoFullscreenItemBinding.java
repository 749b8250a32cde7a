/*
 * Binds the slider_no_fullscreen_item layout, which, like slider_item, has a single ImageView as
 * its root. inflate builds the view and bind wraps it without any child lookups. bind therefore
 * fails only on a null root or on a root that is not an ImageView.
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

public final class SliderNoFullscreenItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Refers to the root itself, since the layout has no separate child view.
     */
    @NonNull
    public final ImageView sliderItemIv;

    private SliderNoFullscreenItemBinding(@NonNull ImageView rootView,
            @NonNull ImageView sliderItemIv) {
        this.rootView = rootView;
        this.sliderItemIv = sliderItemIv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderNoFullscreenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderNoFullscreenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the ImageView root is returned. A parent is added to only when
        // attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.slider_no_fullscreen_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderNoFullscreenItemBinding bind(@NonNull View rootView) {
        // Explicit null check on the annotated parameter; the message carries only the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same cast appears again in the constructor call, so both fields end up holding this
        // one view.
        ImageView sliderItemIv = (ImageView) rootView;

        return new SliderNoFullscreenItemBinding((ImageView) rootView, sliderItemIv);
    }
}
