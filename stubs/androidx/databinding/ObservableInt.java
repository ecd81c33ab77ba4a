// Stand-in for androidx.databinding.ObservableInt (data-binding runtime, not served): an int value
// that notifies its callbacks when set to a different value.
package androidx.databinding;

public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
