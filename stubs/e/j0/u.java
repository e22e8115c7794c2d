// Stand-in for AndroidX WorkManager: runs requests one at a time on a thread; posts WorkInfos per tag, newest first.
package e.j0;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.*;
import java.util.concurrent.*;

public class u {
    static u instance;
    final Context context;
    final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread worker = new Thread(r, "WorkManager");
        worker.setDaemon(true);
        return worker;
    });
    final LinkedHashMap<UUID, t> infos = new LinkedHashMap<>();
    final HashMap<String, UUID> unique = new HashMap<>();
    final HashMap<String, LiveData<List<t>>> byTag = new HashMap<>();

    u(Context context) { this.context = context; }

    public static synchronized void initialize(Context context) { instance = new u(context.getApplicationContext()); }

    public static synchronized u b() {
        if (instance == null) throw new IllegalStateException("WorkManager is not initialized");
        return instance;
    }

    public interface Continuation {
        void a();
    }

    /** Policy 1 (KEEP): nothing new while work of that name is unfinished. */
    public Continuation a(String uniqueName, int policy, n request) {
        return () -> {
            synchronized (this) {
                t previous = infos.get(unique.get(uniqueName));
                if (policy == 1 && previous != null && !previous.b.a()) return;
                unique.put(uniqueName, request.id);
                enqueue(request);
            }
        };
    }

    public synchronized void enqueue(v request) {
        update(request, t.State.ENQUEUED);
        thread.execute(() -> {
            update(request, t.State.RUNNING);
            boolean ok = false;
            try {
                ok = request.b.workerClass.getConstructor(Context.class, f_2.class).newInstance(context, request.b.g).doWork();
            } catch (Throwable e) {
                Log.e("WorkManager", "Work " + request.b.workerClass.getName() + " failed", e);
            }
            update(request, ok ? t.State.SUCCEEDED : t.State.FAILED);
        });
    }

    synchronized void update(v request, t.State state) {
        infos.put(request.id, new t(state, request.c));
        for (String tag : request.c) {
            ArrayList<t> list = new ArrayList<>();
            for (t info : infos.values()) if (info.tags.contains(tag)) list.add(info);
            Collections.reverse(list);
            c(tag).postValue(list);
        }
    }

    public synchronized LiveData<List<t>> c(String tag) {
        return byTag.computeIfAbsent(tag, k -> new LiveData<>());
    }
}
