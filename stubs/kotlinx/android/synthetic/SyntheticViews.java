// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the lookup behind the generated-style
// view properties in main/<layout>/. The results carry no nullability annotation, so the properties
// get platform types as the plugin's do: callers may use `x.` or `x?.`, and a view that is not there
// (or a fragment without a view yet) gives null.
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SyntheticViews {

    private SyntheticViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : (T) view.findViewById(id);
    }
}
