// Stand-in for androidx.viewbinding.ViewBinding (not served): the interface the served powerspinner
// 1.1.9 AAR's own generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
