// Stand-in for AndroidX LiveData: on the main thread, the current value and then each new one, while the owner lives.
package androidx.lifecycle;

import android.os.*;

import java.util.ArrayList;

public class LiveData<T> {
    final ArrayList<Observation> observations = new ArrayList<>();
    T value;
    int version;

    class Observation {
        final LifecycleOwner owner;
        final Observer<T> observer;
        int seen;

        Observation(LifecycleOwner owner, Observer<T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        void deliver() {
            // This delivers whenever the owner is alive, whereas AndroidX waits until the owner is
            // started and holds values while it is stopped.
            if (!owner.isAlive()) observations.remove(this);
            else if (seen < version) {
                seen = version;
                observer.a(value);
            }
        }
    }

    public void e(LifecycleOwner owner, Observer<T> observer) {
        Observation o = new Observation(owner, observer);
        observations.add(o);
        new Handler(Looper.getMainLooper()).post(o::deliver);
    }

    public void setValue(T newValue) {
        value = newValue;
        version++;
        for (Observation o : new ArrayList<>(observations)) o.deliver();
    }

    public void postValue(T newValue) { new Handler(Looper.getMainLooper()).post(() -> setValue(newValue)); }
    public T getValue() { return value; }
}
