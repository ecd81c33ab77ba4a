// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data-binding adapters, not
// served): the one adapter the generated bindings call for android:background.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
