package t.tc.mtm.slky.cegcp.wstuiw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * MutableLiveData under its shrunk names: m sets the value, f observes.
 */
public class ne<T> extends MutableLiveData<T> {

    public void m(T value) {
        setValue(value);
    }

    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
