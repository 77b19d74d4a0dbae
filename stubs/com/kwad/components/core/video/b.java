// Stand-in for the ad SDK's video player wrapper (no ad SDK here): keeps a player's state and tells its listeners as a player would; no media is decoded, play time runs on the main looper.
package com.kwad.components.core.video;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.core.video.kwai.c;

import java.util.ArrayList;
import java.util.List;

public class b {

    private static final int TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<g> listeners = new ArrayList<>();
    private c.e onPreparedListener;
    private c player;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean startWhenPrepared;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int position;
    private int duration;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(position + TICK_MS, duration);
            reportProgress();
            if (position >= duration) {
                // Played to the end: a later start plays it again from the beginning.
                started = false;
                position = 0;
                for (g listener : new ArrayList<>(listeners)) {
                    listener.onVideoPlayCompleted();
                }
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    /** Frames would go to videoView; this stand-in draws none. */
    public b(DetailVideoView videoView) {
    }

    public void a(g listener) {
        listeners.add(listener);
    }

    public void b(g listener) {
        listeners.remove(listener);
    }

    public void a(c.e listener) {
        onPreparedListener = listener;
    }

    /** The session the next start belongs to; nothing here reads it. */
    public void a(com.kwad.sdk.contentalliance.kwai.kwai.a playInfo) {
    }

    /** Sets up a new player for the params' video; the two flags change nothing here. */
    public void a(com.kwad.sdk.contentalliance.kwai.kwai.b params, boolean flag1, boolean flag2,
                  DetailVideoView videoView) {
        handler.removeCallbacks(tick);
        player = new c(params.videoUrl);
        duration = com.kwad.sdk.core.response.a.d.i(params.adTemplate).videoDuration;
        position = 0;
        prepared = false;
        started = false;
        paused = false;
        startWhenPrepared = false;
    }

    public void a(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    /** The current player, null before set-up and after release. */
    public c a() {
        return player;
    }

    /** Prepares the player; the prepared listener hears of it on the main looper. */
    public void c() {
        final c preparing = player;
        if (preparing == null) {
            return;
        }
        handler.post(() -> {
            if (player != preparing || prepared) {
                return;
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.a(preparing);
            }
            if (startWhenPrepared) {
                startWhenPrepared = false;
                d();
            }
        });
    }

    /** Starts playing; an unprepared player is prepared first and starts then. */
    public void d() {
        if (player == null) {
            return;
        }
        if (!prepared) {
            startWhenPrepared = true;
            c();
            return;
        }
        if (started) {
            e();
            return;
        }
        started = true;
        paused = false;
        for (g listener : new ArrayList<>(listeners)) {
            listener.onVideoPlayStart();
        }
        reportProgress();
        handler.postDelayed(tick, TICK_MS);
    }

    /** Resumes a paused player; one that has not started yet starts. */
    public void e() {
        if (player == null) {
            return;
        }
        if (!started) {
            d();
            return;
        }
        if (!paused) {
            return;
        }
        paused = false;
        for (g listener : new ArrayList<>(listeners)) {
            listener.onVideoPlayResume();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    public void f() {
        if (!started || paused) {
            return;
        }
        paused = true;
        handler.removeCallbacks(tick);
        for (g listener : new ArrayList<>(listeners)) {
            listener.onVideoPlayPaused();
        }
    }

    /** Releases the player; its listeners stay for a player set up again. */
    public void g() {
        handler.removeCallbacks(tick);
        player = null;
        prepared = false;
        started = false;
        paused = false;
        startWhenPrepared = false;
        position = 0;
    }

    /** Drops every listener. */
    public void k() {
        listeners.clear();
        onPreparedListener = null;
    }

    private void reportProgress() {
        for (g listener : new ArrayList<>(listeners)) {
            listener.a(position, duration);
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return started && !paused;
    }

    public boolean isPaused() {
        return paused;
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }
}
