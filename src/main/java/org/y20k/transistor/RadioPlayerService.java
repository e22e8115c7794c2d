package org.y20k.transistor;

// SKELETON: replace with the real class.
public class RadioPlayerService extends android.app.Service {
    public String streamUri;

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
