// Stand-in for AndroidX WorkManager: runs requests one at a time on a thread; posts WorkInfos per tag, newest first.
package androidx.work;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.*;
import java.util.concurrent.*;

/**
 * Runs each request on one daemon thread and keeps all work state in memory, unlike the library,
 * which uses a thread pool and stores work in a database that outlives the process.
 */
public class WorkManager {
    static WorkManager instance;
    final Context context;
    final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread worker = new Thread(r, "WorkManager");
        worker.setDaemon(true);
        return worker;
    });
    final LinkedHashMap<UUID, WorkInfo> infos = new LinkedHashMap<>();
    final HashMap<String, UUID> unique = new HashMap<>();
    final HashMap<String, LiveData<List<WorkInfo>>> byTag = new HashMap<>();

    WorkManager(Context context) { this.context = context; }

    /**
     * A second call replaces the instance here, while the library throws when it is initialized
     * twice.
     */
    public static synchronized void initialize(Context context) { instance = new WorkManager(context.getApplicationContext()); }

    public static synchronized WorkManager b() {
        if (instance == null) throw new IllegalStateException("WorkManager is not initialized");
        return instance;
    }

    public interface Continuation {
        void a();
    }

    /** Policy 1 (KEEP): nothing new while work of that name is unfinished. */
    public Continuation a(String uniqueName, int policy, OneTimeWorkRequest request) {
        return () -> {
            synchronized (this) {
                WorkInfo previous = infos.get(unique.get(uniqueName));
                if (policy == 1 && previous != null && !previous.b.a()) return;
                unique.put(uniqueName, request.id);
                enqueue(request);
            }
        };
    }

    public synchronized void enqueue(WorkRequest request) {
        update(request, WorkInfo.State.ENQUEUED);
        thread.execute(() -> {
            update(request, WorkInfo.State.RUNNING);
            boolean ok = false;
            try {
                ok = request.b.workerClass.getConstructor(Context.class, Data.class).newInstance(context, request.b.g).doWork();
            } catch (Throwable e) {
                Log.e("WorkManager", "Work " + request.b.workerClass.getName() + " failed", e);
            }
            update(request, ok ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED);
        });
    }

    synchronized void update(WorkRequest request, WorkInfo.State state) {
        infos.put(request.id, new WorkInfo(state, request.c));
        for (String tag : request.c) {
            ArrayList<WorkInfo> list = new ArrayList<>();
            for (WorkInfo info : infos.values()) if (info.tags.contains(tag)) list.add(info);
            Collections.reverse(list);
            c(tag).postValue(list);
        }
    }

    public synchronized LiveData<List<WorkInfo>> c(String tag) {
        return byTag.computeIfAbsent(tag, k -> new LiveData<>());
    }
}
