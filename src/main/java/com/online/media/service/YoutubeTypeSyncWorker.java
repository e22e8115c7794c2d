package com.online.media.service;

// SKELETON: replace with the real class.
public class YoutubeTypeSyncWorker extends e.j0.Worker {
    public YoutubeTypeSyncWorker(android.content.Context context, e.j0.f_2 input) {
        super(context, input);
    }

    @Override
    public boolean doWork() {
        return true;
    }
}
